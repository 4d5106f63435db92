// Stand-in for a Google Mobile Ads internal: the preloader that requests ads.
package core;

public class RequestAdLoader implements AdLoader {
    public final Object component;
    public final TaskExecutor executor;

    public RequestAdLoader(Object component, TaskExecutor executor) {
        this.component = component;
        this.executor = executor;
    }
}
