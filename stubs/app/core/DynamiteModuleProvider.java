// Stand-in for an ExoPlayer internal: a merged extractor class.
package app.core;

public class DynamiteModuleProvider implements LoaderResult {
    public final int variant;

    public DynamiteModuleProvider(int variant) {
        this.variant = variant;
    }
}
