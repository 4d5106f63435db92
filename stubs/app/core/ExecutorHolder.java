// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class ExecutorHolder {
    public final int variant;

    public ExecutorHolder(int variant) {
        this.variant = variant;
    }
}
