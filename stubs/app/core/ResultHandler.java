// Stand-in for a Google Mobile Ads internal: the one-argument listener callback.
package app.core;

public interface ResultHandler {
    void handle(Object value);
}
