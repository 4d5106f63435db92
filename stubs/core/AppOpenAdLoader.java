// Stand-in for a Google Mobile Ads internal: the app-open ad preloader.
package core;

public class AppOpenAdLoader implements AdLoader {
    public AppOpenAdLoader(CachingAdLoader cache, RequestAdLoader requester, Object handler, Object slot, TaskExecutor executor) {
    }
}
