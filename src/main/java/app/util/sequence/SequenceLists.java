/*
 * Copies the elements of a sequence into a list, in iteration order.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceLists {
    public static final <T> List<T> collectToList(Sequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            destination.add(iterator.next());
        }
        return destination;
    }

    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        // optimizeReadOnlyList turns an empty result into the shared empty list and a one-element
        // result into a singleton list. Larger lists are returned as collected.
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(collectToList(sequence));
    }
}
