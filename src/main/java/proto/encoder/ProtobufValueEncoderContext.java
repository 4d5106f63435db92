/*
 * Adapter handed to ValueEncoders: it writes the one value an encoder produces as the field
 * prepared by ProtobufDataEncoderContext.encodeValue. That method sets fieldDescriptor and
 * skipDefault and clears wroteValue before each use. Each add forwards to the data context, so the
 * same tag and default-skipping rules apply as for a direct field.
 */
package proto.encoder;

import java.io.IOException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

public class ProtobufValueEncoderContext implements ValueEncoderContext {
  public boolean skipDefault = false;
  /**
   * Enforces the one-value rule: a second add within the same encode call throws
   * EncodingException.
   */
  public boolean wroteValue = false;
  public FieldDescriptor fieldDescriptor;
  public final ProtobufDataEncoderContext encoderContext;

  public ProtobufValueEncoderContext(ProtobufDataEncoderContext encoderContext) {
    this.encoderContext = encoderContext;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    if (wroteValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    wroteValue = true;
    // Strings go through encodeValue, so an empty string is skipped when skipDefault is set.
    encoderContext.encodeValue(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (wroteValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    wroteValue = true;
    // Booleans skip encodeValue and go straight to a varint 0 or 1.
    encoderContext.encodeIntField(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    // The primitive is boxed, so encodeValue picks the wire type from its Float, Double, Integer,
    // Long or byte[] class.
    return addObject(value);
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    return addObject(value);
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    return addObject(value);
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    return addObject(value);
  }

  @Override
  public ValueEncoderContext add(byte[] value) throws IOException {
    return addObject(value);
  }

  /**
   * Shared path for every boxed value, with the same one-value check as the typed adds.
   */
  public ValueEncoderContext addObject(Object value) throws IOException {
    if (wroteValue) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    wroteValue = true;
    encoderContext.encodeValue(fieldDescriptor, value, skipDefault);
    return this;
  }
}
