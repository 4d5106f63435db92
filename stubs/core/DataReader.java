// Stand-in for ExoPlayer's TrackOutput.sampleData.
package core;

public interface DataReader {
    int read(ReadInput input, int length, boolean allowEndOfInput, int sampleDataPart);
}
