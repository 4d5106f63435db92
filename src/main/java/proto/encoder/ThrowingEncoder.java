package proto.encoder;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * This is the default fallback: any type with no registered encoder fails with an
 * EncodingException naming its class.
 */
public final class ThrowingEncoder implements ObjectEncoder<Object> {
  public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

  @Override
  public final void encode(Object o, ObjectEncoderContext ctx) {
    throw new EncodingException(
        androidx.activity.c_2.b("Couldn't find encoder for type ").append(o.getClass().getCanonicalName()).toString());
  }
}
