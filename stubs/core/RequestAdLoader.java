// Stand-in for a Google Mobile Ads internal: the preloader that requests ads.
package core;

public class RequestAdLoader implements AdLoader {
    public RequestAdLoader(Object component, TaskExecutor executor) {
    }
}
