// Stand-in for a Google Mobile Ads internal: an ad preloader.
package core;

public interface AdLoader {
}
