// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class TaskQueue {
    public final int variant;

    public TaskQueue(int variant) {
        this.variant = variant;
    }
}
