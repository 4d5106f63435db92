// Stand-in for a Google Mobile Ads internal: a caching preloader around another.
package core;

public class CachingAdLoader implements AdLoader {
    public CachingAdLoader(AdLoader delegate) {
    }
}
