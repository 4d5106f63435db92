/*
 * Sink for measuring an encoded message's size: encoders write into it, and the caller reads
 * byteCount afterwards, with no buffer allocated.
 */
package proto.encoder;

import java.io.OutputStream;

/** Discards everything written and only counts the bytes. */
public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0L;

  @Override
  public void write(int editCount) {
    byteCount += 1;
  }

  @Override
  public void write(byte[] buffer) {
    byteCount += buffer.length;
  }

  @Override
  public void write(byte[] buffer, int offset, int length) {
    // These are the usual OutputStream bounds checks; the last test catches int overflow when
    // offset plus length wraps negative.
    if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
      throw new IndexOutOfBoundsException();
    }
    byteCount += length;
  }
}
