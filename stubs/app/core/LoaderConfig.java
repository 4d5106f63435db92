// Stand-in for a Google Mobile Ads internal: a merged lambda class.
package app.core;

public class LoaderConfig {
    public LoaderConfig(int variant) {
    }
}
