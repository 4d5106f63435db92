// Stand-in for a Google Mobile Ads internal merged lambda class.
package core;

public class SharedComponent {
    public SharedComponent(int variant) {
    }
}
