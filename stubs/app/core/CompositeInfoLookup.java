// Stand-in for protobuf-lite's CompositeMessageInfoFactory.
package app.core;

public class CompositeInfoLookup implements MessageInfoLookup {
    public CompositeInfoLookup(MessageInfoLookup[] lookups) {
    }
}
