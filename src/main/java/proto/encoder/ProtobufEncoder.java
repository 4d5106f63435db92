/*
 * Entry point that encodes one root object. encode builds a fresh ProtobufDataEncoderContext over
 * the given stream with the configured encoders and needs an object encoder registered for the
 * root's exact class. The nested Builder collects encoders by class, keeps each class in only one
 * of its two maps, and starts with ThrowingEncoder as the fallback.
 */
package proto.encoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public class ProtobufEncoder {
  public void encode(Object obj, OutputStream out)
      throws IOException {
    // A new context for each call keeps the stream swapping done while measuring nested messages
    // from carrying over between calls.
    ProtobufDataEncoderContext ctx =
        new ProtobufDataEncoderContext(
            out,
            objectEncoders,
            valueEncoders,
            fallbackEncoder);
    // A null root writes nothing; a root whose class has only a value encoder, or no encoder, is
    // rejected with EncodingException.
    if (obj != null) {
      ObjectEncoder<Object> delegate = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
      if (delegate != null) {
        delegate.encode(obj, ctx);
      } else {
        throw new EncodingException(
          new StringBuilder("No encoder for ").append(obj.getClass()).toString());
      }
    }
  }

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public static final class Builder implements EncoderConfig {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    public ObjectEncoder<Object> fallbackEncoder = ThrowingEncoder.INSTANCE;

    @Override
    public EncoderConfig registerEncoder(
        Class clazz, ObjectEncoder encoder) {
      // Registering an object encoder drops any value encoder for the same class, so the latest
      // registration wins.
      objectEncoders.put(clazz, encoder);
      valueEncoders.remove(clazz);
      return this;
    }

    @Override
    public EncoderConfig registerEncoder(
        Class clazz, ValueEncoder encoder) {
      // The reverse also holds, so encodeValue never finds one class in both maps.
      valueEncoders.put(clazz, encoder);
      objectEncoders.remove(clazz);
      return this;
    }
  }
}
