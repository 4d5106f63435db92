/*
 * Builds a composite message-info lookup from the default lookup and a protobuf descriptor-based
 * factory found by reflection. The shared fallback lookup takes the factory's place when that
 * class or its getInstance method is unavailable.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MessageFactoryChain implements InfoFactoryProvider {
    public static final MessageInfoLookup defaultFactory = new FallbackInfoLookup();
    public final MessageInfoLookup factory;

    public MessageFactoryChain() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoLookup lookup;
        MessageInfoLookup[] lookups = new MessageInfoLookup[2];
        lookups[0] = DefaultInfoLookup.INSTANCE;
        try {
            // getInstance is static and takes no arguments, so it is invoked with a null receiver
            // and an empty argument array.
            lookup = ((MessageInfoLookup) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]));
        } catch (Exception unused) {
            // The descriptor-based factory is optional; fall back when it cannot be loaded.
            lookup = defaultFactory;
        }
        lookups[1] = lookup;
        // The array keeps the default lookup at index 0 and the reflected or fallback lookup at
        // index 1.
        CompositeInfoLookup composite = new CompositeInfoLookup(lookups);
        Charset charset = StandardCharsets.UTF_8;
        this.factory = composite;
    }
}
