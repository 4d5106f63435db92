// Stand-in for protobuf-lite's package-private MessageInfoFactory (Google Mobile Ads copy).
package app.core;

public interface MessageInfoLookup {
}
