// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class ExecutorHolder {
    public ExecutorHolder(int variant) {
    }
}
