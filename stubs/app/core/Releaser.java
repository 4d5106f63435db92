// Stand-in for a Google Mobile Ads internal: releases a resource.
package app.core;

public interface Releaser {
    void release(Object value);
}
