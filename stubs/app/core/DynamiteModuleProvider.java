// Stand-in for an ExoPlayer internal: a merged extractor class.
package app.core;

public class DynamiteModuleProvider implements LoaderResult {
    public DynamiteModuleProvider(int variant) {
    }
}
