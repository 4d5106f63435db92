// Stand-in for a Google Mobile Ads internal: a closeable session.
package app.client;

public class Session {
    public void close() {
    }
}
