// Stand-in for a Google Mobile Ads internal merged lambda class.
package core;

public class SharedComponent {
    public final int variant;

    public SharedComponent(int variant) {
        this.variant = variant;
    }
}
