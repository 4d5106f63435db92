package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * A sequence of the leading elements of the underlying sequence that satisfy the
 * predicate; it ends at the first element that does not.
 */
public final class FilterSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final Function1<T, Boolean> predicate;

    /**
     * Example: source 1, 2, 5, 3 with predicate "less than 3" yields 1, 2. The 3 after the 5 is
     * never reached.
     */
    public FilterSequence(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
