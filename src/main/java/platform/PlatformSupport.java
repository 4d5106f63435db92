/*
 * A shared INSTANCE whose defaultIntSource builds a new ThreadLocalRandomSource on each call.
 */
package platform;

import app.random.IntSource;
import app.random.ThreadLocalRandomSource;

/**
 * Supplies the platform's default random source.
 */
public class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public IntSource defaultIntSource() {
        return new ThreadLocalRandomSource();
    }
}
