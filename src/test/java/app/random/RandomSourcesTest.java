/*
 * Checks the random-number sources. IntSource's default delegates to a per-thread source, and
 * ThreadLocalRandomSource hands each thread its own Random, returning the same one on repeat
 * calls.
 */
package app.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class RandomSourcesTest {

    @Test
    public void defaultSourceDrawsFromThePlatformSource() {
        assertTrue(IntSource.delegate instanceof ThreadLocalRandomSource);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            seen.add(IntSource.DEFAULT.nextInt());
        }
        // Twenty matching draws would be vanishingly unlikely, so more than one distinct value
        // shows the draws are not fixed.
        assertTrue(seen.size() > 1);
    }

    @Test
    public void oneRandomPerThread() throws Exception {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        // join waits for the other thread, which also makes its write to the array visible here.
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
