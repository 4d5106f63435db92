// Stand-in for a Google Mobile Ads internal: something released by a listener.
package app.core;

public interface Releasable {
    void release();
}
