// Stand-in for a Google Mobile Ads internal listening executor.
package core;

public class TaskExecutor {
}
