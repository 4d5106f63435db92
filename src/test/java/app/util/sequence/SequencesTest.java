/*
 * Tests the lazy sequence types on iterator-backed and generated input, collecting each result
 * with SequenceLists.toList. of() wraps a single iterator, so sequences built with it can be
 * walked only once, which the second test relies on. The last test splits text using a finder
 * lambda and a limit.
 */
package app.util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import app.util.text.RegexRangeSequence;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesTest {

    private static Sequence<Integer> of(Integer... items) {
        return SequenceBuilders.asSequence(Arrays.asList(items).iterator());
    }

    @Test
    public void generateDropFilterAndMap() {
        // The generator stops when the function returns null, so this yields 1 through 6.
        Sequence<Integer> generated = SequenceBuilders.generateSequence(1, x -> x < 6 ? x + 1 : null);
        // TakeSequence skips its count; a further drop adds to it.
        Sequence<Integer> rest = new TakeSequence<>(generated, 2).drop(1);
        // Two skipped by TakeSequence plus one from drop skips 1, 2 and 3.
        assertEquals(Arrays.asList(4, 5, 6), SequenceLists.toList(rest));

        // FilterSequence stops at the first failing element.
        assertEquals(Arrays.asList(1, 2), SequenceLists.toList(new FilterSequence<>(of(1, 2, 5, 1), x -> x < 3)));
        // With false, the filter keeps only elements that fail the test, so only 5 remains.
        assertEquals(Arrays.asList(5), SequenceLists.toList(new FilterWhenSequence<>(of(1, 2, 5, 1), false, x -> x < 3)));
        assertEquals(Arrays.asList("n1", "n2"), SequenceLists.toList(new MapSequence<>(of(1, 2), x -> "n" + x)));
        // A null seed gives an empty sequence.
        assertEquals(Collections.emptyList(), SequenceLists.toList(SequenceBuilders.generateSequence(null, x -> x)));
    }

    @Test
    public void iteratorSequenceRunsOnce() {
        Sequence<Integer> once = of(1, 2);
        assertEquals(Arrays.asList(1, 2), SequenceLists.toList(once));
        try {
            // The one iterator has already been handed out, so asking again throws
            // IllegalStateException.
            once.iterator();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void rangesBetweenMatchesUpToLimit() {
        // The finder returns the position and length of the next comma, or null when none is left.
        // With a limit of 2 the text splits once, so the second range runs from index 2 to the end
        // at 4.
        RegexRangeSequence commas = new RegexRangeSequence("a,b,c", 0, 2, (input, from) -> {
            int at = input.toString().indexOf(',', from);
            return at < 0 ? null : new Pair<>(at, 1);
        });
        assertEquals(Arrays.asList(new IntRange(0, 0), new IntRange(2, 4)), SequenceLists.toList(commas));
    }
}
