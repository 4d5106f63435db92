// Stand-in for a Google Mobile Ads internal: a caching preloader around another.
package core;

public class CachingAdLoader implements AdLoader {
    public final AdLoader delegate;

    public CachingAdLoader(AdLoader delegate) {
        this.delegate = delegate;
    }
}
