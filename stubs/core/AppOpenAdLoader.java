// Stand-in for a Google Mobile Ads internal: the app-open ad preloader.
package core;

public class AppOpenAdLoader implements AdLoader {
    public final CachingAdLoader cache;
    public final RequestAdLoader requester;
    public final Object handler;
    public final Object slot;
    public final TaskExecutor executor;

    public AppOpenAdLoader(CachingAdLoader cache, RequestAdLoader requester, Object handler, Object slot, TaskExecutor executor) {
        this.cache = cache;
        this.requester = requester;
        this.handler = handler;
        this.slot = slot;
        this.executor = executor;
    }
}
