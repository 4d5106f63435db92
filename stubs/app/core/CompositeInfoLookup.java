// Stand-in for protobuf-lite's CompositeMessageInfoFactory.
package app.core;

public class CompositeInfoLookup implements MessageInfoLookup {
    public final MessageInfoLookup[] lookups;

    public CompositeInfoLookup(MessageInfoLookup[] lookups) {
        this.lookups = lookups;
    }
}
