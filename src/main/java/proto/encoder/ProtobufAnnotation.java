package proto.encoder;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * A Protobuf annotation made at run time, for fields that carry no declared annotation.
 */
public final class ProtobufAnnotation implements Protobuf {
  public final int tag;
  public final Protobuf.IntEncoding intEncoding;

  /**
   * tag is the field number written on the wire; intEncoding chooses how integer values are
   * encoded.
   */
  public ProtobufAnnotation(int tag, Protobuf.IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public Protobuf.IntEncoding intEncoding() {
    return intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }
}
