/*
 * Reads a timing string through a reflected static method and writes its two parsed values into
 * the shared signals message. The superclass supplies that method and the builder from the
 * constructor arguments. apply holds the builder's lock so that the read, the copy-on-write step
 * and both writes happen together.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class DurationUpdater extends ReflectedSignalTask {
    public DurationUpdater(TaskContext taskContext, SignalsBuilder signalsBuilder, int logSource) {
        super(taskContext, "EoDE6fB1YbrAX67hf86xlBvGVg8B3u9wZtbhQoEO0J04e2Wdeoe11h/TJjV6o6eA", "Yt/gA3cnp/3eNqW1fww4y1+dsOsHkABELCz+p4Sj9uE=", signalsBuilder, logSource, 51);
    }

    @Override
    public final void apply() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.builder) {
            // The method is static, so it is invoked with a null receiver. Its result must be a
            // String, which TimingValues parses into first and second.
            String result = (String) method.invoke(null);
            TimingValues timings = new TimingValues(result);
            MessageBuilder firstBuilder = this.builder;
            long first = timings.first;
            // Copy the shared instance before modifying it.
            if (firstBuilder.isBuilt) {
                firstBuilder.copyOnWrite();
                firstBuilder.isBuilt = false;
            }
            SignalsMessage.setFirstTiming((SignalsMessage) firstBuilder.instance, first);
            MessageBuilder secondBuilder = this.builder;
            long second = timings.second;
            // The builder is re-read and checked again before the second write.
            if (secondBuilder.isBuilt) {
                secondBuilder.copyOnWrite();
                secondBuilder.isBuilt = false;
            }
            SignalsMessage.setSecondTiming((SignalsMessage) secondBuilder.instance, second);
        }
    }
}
