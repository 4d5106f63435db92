// Stand-in for protobuf-lite's GeneratedMessageInfoFactory.
package app.core;

public class DefaultInfoLookup implements MessageInfoLookup {
    public static final DefaultInfoLookup INSTANCE = new DefaultInfoLookup();
}
