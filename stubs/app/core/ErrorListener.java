// Stand-in for a Google Mobile Ads internal: a listener told an error type.
package app.core;

public interface ErrorListener {
    void onError(String errorType);
}
