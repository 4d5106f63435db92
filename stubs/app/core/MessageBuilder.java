// Stand-in for a Google Mobile Ads internal copy of protobuf-lite's GeneratedMessageLite.Builder (instance, isBuilt, copyOnWrite).
package app.core;

public class MessageBuilder {
    public Object instance;
    public boolean isBuilt;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        SignalsMessage copy = new SignalsMessage();
        SignalsMessage old = (SignalsMessage) instance;
        copy.firstTiming = old.firstTiming;
        copy.secondTiming = old.secondTiming;
        instance = copy;
    }
}
