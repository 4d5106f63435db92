// Stand-in for protobuf-lite's package-private SchemaFactory (Google Mobile Ads copy).
package app.core;

public interface InfoFactoryProvider {
}
