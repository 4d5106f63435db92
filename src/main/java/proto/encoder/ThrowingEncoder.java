/*
 * Default fallback for ProtobufEncoder.Builder: any object with no registered encoder becomes an
 * EncodingException naming its canonical class.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoder implements ObjectEncoder<Object> {
  public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

  @Override
  public final void encode(Object o, ObjectEncoderContext ctx) {
    // Anonymous and local classes have no canonical name, so for them the message ends in "null".
    throw new EncodingException(
        new StringBuilder("Couldn't find encoder for type ").append(o.getClass().getCanonicalName()).toString());
  }
}
