// Stand-in for a Google Mobile Ads internal: the app-open load callback.
package core;

public class AppOpenCallback {
}
