// Stand-in for an ExoPlayer internal copy of ExtractorsFactory (no-argument form).
package app.core;

public interface LoaderInterface {
    LoaderResult[] createProviders();
}
