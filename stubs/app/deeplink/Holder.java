// Stand-in for a library-internal holder type read by ValueSelector (only its value is read).
package app.deeplink;

public class Holder {
    public Object value;
}
