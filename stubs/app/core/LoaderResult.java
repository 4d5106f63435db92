// Stand-in for an ExoPlayer internal copy of Extractor.
package app.core;

public interface LoaderResult {
}
