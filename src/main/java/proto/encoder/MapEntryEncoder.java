/*
 * Writes one map entry as a two-field message, with the key under field 1 and the value under
 * field 2, using the descriptors defined in ProtobufDataEncoderContext.
 */
package proto.encoder;

import java.io.IOException;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext ctx)
      throws IOException {
    // Null keys or values are skipped by the context, and each add there skips defaults, so a zero
    // or empty value leaves out its field.
    ctx.add(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
    ctx.add(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
  }
}
