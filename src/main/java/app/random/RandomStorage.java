package app.random;

import java.util.Random;

/**
 * Holds one java.util.Random per thread, created on first use.
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        // Each thread gets its own new Random on first get, so no Random is shared across threads.
        return new Random();
    }
}
