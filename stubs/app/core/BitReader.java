// Stand-in for ExoPlayer's ParsableBitArray (big-endian bit reads).
package app.core;

public class BitReader {
    public final byte[] data;
    public int position;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | (readFlag() ? 1 : 0);
        }
        return value;
    }

    public boolean readFlag() {
        boolean set = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return set;
    }

    public void skipBits(int count) {
        position += count;
    }
}
