package app.random;

import java.util.Random;

/**
 * An IntSource that draws its numbers from a java.util.Random supplied by the subclass.
 */
public abstract class RandomSource extends IntSource {
    public abstract Random getRandom();

    /**
     * Each draw goes to getRandom(), so it covers the full int range.
     */
    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
