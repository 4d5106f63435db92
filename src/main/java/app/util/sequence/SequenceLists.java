package app.util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequenceLists extends SequencesBase {
    /**
     * Drains the whole sequence eagerly into a new ArrayList, so an endless sequence never
     * returns.
     */
    public static final <T> List<T> collectToList(ItemSequence<? extends T> sequence) {
        ArrayList<T> destination = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            destination.add(iterator.next());
        }
        return destination;
    }

    public static final <T> List<T> toList(ItemSequence<? extends T> sequence) {
        return androidx.databinding.a_2.m(collectToList(sequence));
    }
}
