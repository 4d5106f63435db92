package app.util.sequence;

import functions.UnaryFunction;

import java.util.Iterator;

/**
 * A sequence of the leading elements of the underlying sequence that satisfy the
 * predicate; it ends at the first element that does not.
 */
public final class FilterSequence<T> implements ItemSequence<T> {
    public final ItemSequence<T> sequence;
    public final UnaryFunction<T, Boolean> predicate;

    /**
     * Example: source 1, 2, 5, 3 with predicate "less than 3" yields 1, 2. The 3 after the 5 is
     * never reached.
     */
    public FilterSequence(ItemSequence<? extends T> sequence, UnaryFunction<? super T, Boolean> predicate) {
        this.sequence = (ItemSequence<T>) sequence;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilterIterator(this);
    }
}
