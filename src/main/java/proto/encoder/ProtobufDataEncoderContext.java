/*
 * Writes protocol buffer wire format straight to an OutputStream. Each add reads the field number
 * from the descriptor's @Protobuf property, writes the tag varint and then the payload, and picks
 * the wire type from the value's runtime class; null is always dropped, and zero or empty values
 * are dropped when skipDefault is set. Nested messages go through encodeNested, which encodes the
 * object twice: once into a CountingOutputStream to learn the length prefix, then into the real
 * stream. Classes with no built-in case are looked up first in the registered object encoders,
 * then in the value encoders through the shared valueEncoderContext, then handled as enums or by
 * the fallback encoder. Because out is swapped while measuring, one instance must not serve
 * concurrent encodings.
 */
package proto.encoder;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
  /**
   * Field 1 and field 2 of a map entry, built in the static block and used by MapEntryEncoder.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER;

  public static final Charset UTF_8;

  /**
   * Protobuf fixed-width fields are little-endian, and the backing array is written whole, so
   * capacity must equal the value's byte size.
   */
  public static ByteBuffer allocateLittleEndian(int capacity) {
    return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
  }

  @Override
  public ObjectEncoderContext add(
      FieldDescriptor fd, int value)
      throws IOException {
    // Top-level adds always pass skipDefault true, so a zero int writes nothing at all.
    encodeIntField(fd, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(
      FieldDescriptor fd, long value)
      throws IOException {
    encodeLongField(fd, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(
      FieldDescriptor boolean_, boolean value)
      throws IOException {
    // Booleans become varint 0 or 1, so false is skipped just like zero.
    encodeIntField(boolean_, value ? 1 : 0, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fd, Object obj)
      throws IOException {
    return encodeValue(fd, obj, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fd, double value) throws IOException {
    // Boxing to Double makes encodeValue choose the 64-bit fixed wire type.
    return encodeValue(fd, value, true);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor fd, float value) throws IOException {
    // Boxing to Float makes encodeValue choose the 32-bit fixed wire type.
    return encodeValue(fd, value, true);
  }

  @Override
  public ObjectEncoderContext add(String name, Object obj) throws IOException {
    // A name-only descriptor carries no @Protobuf property, so these adds throw EncodingException
    // once they reach a tag lookup; null values and skipped defaults return before any lookup.
    return add(FieldDescriptor.of(name), obj);
  }

  @Override
  public ObjectEncoderContext add(String name, double value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, int value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, long value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext add(String name, boolean value) throws IOException {
    return add(FieldDescriptor.of(name), value);
  }

  @Override
  public ObjectEncoderContext inline(Object obj) {
    // These three entry points always throw; nested messages are written only by way of add,
    // through encodeNested.
    throw new EncodingException("inline() is not implemented for protobuf encoding.");
  }

  @Override
  public ObjectEncoderContext nested(String name) {
    throw new EncodingException("nested() is not implemented for protobuf encoding.");
  }

  @Override
  public ObjectEncoderContext nested(FieldDescriptor fd) {
    throw new EncodingException("nested() is not implemented for protobuf encoding.");
  }

  public ObjectEncoderContext encodeValue(
      FieldDescriptor fd,
      Object obj,
      boolean skipDefault)
      throws IOException {
    // Null is never written, whatever skipDefault says.
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence charSeq = (CharSequence) obj;
      if (skipDefault && charSeq.length() == 0) {
        return this;
      }
      // The tag is the field number shifted left three bits plus wire type 2 (length-delimited);
      // for field 3 that is 3<<3|2 = 26. The UTF-8 byte count and then the bytes follow.
      writeVarint32((getFieldNumber(fd) << 3) | 2);
      // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      byte[] utf8Bytes = charSeq.toString().getBytes(UTF_8);
      writeVarint32(utf8Bytes.length);
      out.write(utf8Bytes);
    } else if (obj instanceof Collection<?>) {
      Collection<?> collection = (Collection<?>) obj;
      for (Object single : collection) {
        // This is a repeated field: each element is written as its own tagged field with the same
        // number. skipDefault is off, so zero or empty elements are still written; null elements
        // are dropped.
        encodeValue(fd, single, false);
      }
    } else if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry becomes a length-delimited nested message with key and value fields, repeated
        // under fd's number.
        encodeNested(MAP_ENTRY_ENCODER, fd, (Map.Entry<Object, Object>) entry, false);
      }
    } else if (obj instanceof Double) {
      double d = (Double) obj;
      // Comparing with 0 also treats -0.0 as the default, since -0.0 == 0 is true in Java.
      if (skipDefault && d == 0) {
        return this;
      }
      // Wire type 1 is 64-bit fixed: the tag, then 8 little-endian bytes.
      writeVarint32((getFieldNumber(fd) << 3) | 1);
      out.write(allocateLittleEndian(Double.BYTES).putDouble(d).array());
    } else if (obj instanceof Float) {
      float f = (Float) obj;
      if (skipDefault && f == 0) {
        return this;
      }
      // Wire type 5 is 32-bit fixed: the tag, then 4 little-endian bytes.
      writeVarint32((getFieldNumber(fd) << 3) | 5);
      out.write(allocateLittleEndian(Float.BYTES).putFloat(f).array());
    } else if (obj instanceof Number) {
      // Any other Number, such as Integer, Long, Short or Byte, is widened to long and written as
      // a varint. Double and Float must be tested before this branch, or they would be truncated
      // here.
      encodeLongField(fd, ((Number) obj).longValue(), skipDefault);
    } else if (obj instanceof Boolean) {
      boolean b = (Boolean) obj;
      encodeIntField(fd, b ? 1 : 0, skipDefault);
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32((getFieldNumber(fd) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else {
      // Registered encoders are matched by exact class, so a subclass of a registered type does
      // not match and falls through.
      ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(obj.getClass());
      if (objectEncoder != null) {
        encodeNested(objectEncoder, fd, obj, skipDefault);
        return this;
      }

      ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(obj.getClass());
      if (valueEncoder != null) {
        // The one shared value context is reset for each value; wroteValue lets it reject a second
        // write from the same encoder call.
        valueEncoderContext.wroteValue = false;
        valueEncoderContext.fieldDescriptor = fd;
        valueEncoderContext.skipDefault = skipDefault;
        valueEncoder.encode(obj, valueEncoderContext);
        return this;
      }

      if (obj instanceof ProtoEnum) {
        // ProtoEnum writes its declared number, while other enums write their ordinal, so
        // reordering constants changes the encoded values.
        encodeIntField(fd, ((ProtoEnum) obj).getNumber(), true);
      } else if (obj instanceof Enum) {
        encodeIntField(fd, ((Enum<?>) obj).ordinal(), true);
      } else {
        // The builder's default fallback is ThrowingEncoder, so an unknown type fails here unless
        // another fallback was supplied.
        encodeNested(fallbackEncoder, fd, obj, skipDefault);
      }
    }
    return this;
  }

  public ProtobufDataEncoderContext encodeIntField(FieldDescriptor field, int value, boolean skipDefault)
      throws IOException {
    // Zero is skipped before the descriptor is checked, so a missing @Protobuf config shows up
    // only for non-zero values.
    if (skipDefault && value == 0) {
      return this;
    }

    final ProtobufAnnotation annotation = (ProtobufAnnotation) getProtobufConfig(field);
    // Wire type 0 (varint), so the tag is just the field number times 8; field 2 gives 16.
    writeVarint32(annotation.tag << 3);
    // writeVarint32 shifts without sign, so a negative int is written as five bytes of its 32-bit
    // pattern.
    writeVarint32(value);
    return this;
  }

  public ProtobufDataEncoderContext encodeLongField(FieldDescriptor field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }

    final ProtobufAnnotation annotation = (ProtobufAnnotation) getProtobufConfig(field);
    writeVarint32(annotation.tag << 3);
    // A negative long takes ten bytes, since its 64 bits are sent in 7-bit groups.
    writeVarint64(value);
    return this;
  }

  public final <T extends Object> ProtobufDataEncoderContext encodeNested(
      ObjectEncoder<T> objectEncoder,
      FieldDescriptor fd,
      T obj,
      boolean skipDefault)
      throws IOException {
    // First pass only measures the encoded length of the nested message.
    final long size;
    // While measuring, out points at the counter, so every write made during encode only raises
    // byteCount. The finally block restores the real stream even if the encoder throws.
    try (CountingOutputStream actualOut = new CountingOutputStream()) {
      final OutputStream firstOut = out;
      out = actualOut;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        out = firstOut;
      }
      size = actualOut.byteCount;
    }

    // An empty nested message is left out when skipDefault is set; inside a repeated field or map
    // it is still written as a zero-length entry.
    if (skipDefault && size == 0) {
      return this;
    }

    writeVarint32((getFieldNumber(fd) << 3) | 2);
    // The length prefix uses the measured size, so the second encode must produce exactly the same
    // bytes as the first; the encoder has to be deterministic across both passes.
    writeVarint64(size);
    objectEncoder.encode(obj, this);

    return this;
  }

  public static Protobuf getProtobufConfig(FieldDescriptor field) {
    // Both lookups read the Protobuf property from the descriptor and throw EncodingException when
    // it is absent.
    final Protobuf protobuf = (Protobuf) field.getProperty(Protobuf.class);
    if (protobuf != null) {
      return protobuf;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  public static int getFieldNumber(FieldDescriptor fd) {
    final Protobuf protobuf = (Protobuf) fd.getProperty(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufAnnotation) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public OutputStream out;
  /**
   * One value context per data context, reused for every value-encoded field; encodeValue resets
   * it before each use.
   */
  public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);

  public ProtobufDataEncoderContext(
      OutputStream out,
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void writeVarint32(int value) throws IOException {
    while (true) {
      // Writes 7 bits per byte, lowest group first, with the high bit set on every byte but the
      // last: 300 becomes 0xAC 0x02.
      if ((value & ~0x7F) == 0) {
        out.write((int) value);
        return;
      } else {
        out.write((int) ((value & 0x7F) | 0x80));
        // The unsigned shift lets negative values end; a signed shift would keep copying the sign
        // bit and never reach zero.
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    while (true) {
      // Same scheme as writeVarint32 for 64-bit values, producing at most ten bytes.
      if ((value & ~0x7FL) == 0) {
        out.write((int) value & 0x7F);
        return;
      } else {
        out.write((int) (value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  static {
    // Map entry fields 1 and 2 use the default varint encoding. Each annotation is attached as its
    // descriptor's property, so getFieldNumber can find the tag.
    Protobuf.IntEncoding defaultEncoding = Protobuf.IntEncoding.DEFAULT;
    UTF_8 = Charset.forName("UTF-8");
    Annotation key = new ProtobufAnnotation(1, defaultEncoding);
    Map<Class<? extends Annotation>, Annotation> keyMap = new HashMap<>();
    keyMap.put(key.annotationType(), key);
    KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(key).build();

    Annotation value = new ProtobufAnnotation(2, defaultEncoding);
    Map<Class<? extends Annotation>, Annotation> valueMap = new HashMap<>();
    valueMap.put(value.annotationType(), value);
    VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(value).build();
    MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
  }
}
