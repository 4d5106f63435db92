// Stand-in for a Google Mobile Ads internal: an error wrapper.
package envelope;

public class Envelope {
    public final Object value;

    public Envelope(Object value) {
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
