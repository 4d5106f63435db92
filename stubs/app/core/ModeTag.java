// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class ModeTag {
    public final int variant;

    public ModeTag(int variant) {
        this.variant = variant;
    }
}
