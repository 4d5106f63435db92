// Stand-in for ExoPlayer's ParsableByteArray (reset to a size, then the data array).
package app.core;

public class ByteWriter {
    public byte[] bytes = new byte[0];

    public void prepare(int size) {
        if (bytes.length < size) {
            bytes = new byte[size];
        }
    }
}
