// Stand-in for a Google Mobile Ads internal: the background task executor.
package core;

public class AdExecutors {
    public static final TaskExecutor background = new TaskExecutor();
}
