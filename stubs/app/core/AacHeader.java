// Stand-in for ExoPlayer's Ac4Util.SyncFrameInfo.
package app.core;

public class AacHeader {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public AacHeader(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
