package proto.encoder;

import java.io.IOException;
import java.util.Map;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Writes one map entry as a nested message: the key goes under field 1 and the value under field
 * 2.
 */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  @Override
  public final void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext ctx)
      throws IOException {
    ctx.encode(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
    ctx.encode(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
  }
}
