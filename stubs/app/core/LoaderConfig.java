// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class LoaderConfig {
    public final int variant;

    public LoaderConfig(int variant) {
        this.variant = variant;
    }
}
