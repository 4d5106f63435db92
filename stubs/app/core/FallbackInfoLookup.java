// Stand-in for protobuf-lite's ManifestSchemaFactory.EMPTY_FACTORY.
package app.core;

public class FallbackInfoLookup implements MessageInfoLookup {
}
