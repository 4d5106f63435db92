/*
 * Abstract source of int values. DEFAULT is a serializable instance that forwards every call to
 * the source PlatformSupport supplies.
 */
package app.random;

import app.parcel.Preconditions;

import platform.PlatformSupport;

import java.io.Serializable;

public abstract class IntSource {
    /**
     * This is built before delegate is assigned. That works because its nextInt reads delegate on
     * each call, not at construction.
     */
    public static final SerializableIntSource DEFAULT = new SerializableIntSource(null);
    public static final IntSource delegate = PlatformSupport.INSTANCE.defaultIntSource();

    public abstract int nextInt();

    // Default instance that forwards every call to the platform-provided source.
    public static final class SerializableIntSource extends IntSource implements Serializable {
        public SerializableIntSource(Preconditions marker) {}

        @Override
        public int nextInt() {
            return IntSource.delegate.nextInt();
        }
    }
}
