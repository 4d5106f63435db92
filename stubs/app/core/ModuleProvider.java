// Stand-in for an ExoPlayer internal: a merged extractor class.
package app.core;

public class ModuleProvider implements LoaderResult {
    public ModuleProvider(int variant) {
    }
}
