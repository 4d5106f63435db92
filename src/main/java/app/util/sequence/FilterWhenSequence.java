package app.util.sequence;

import functions.UnaryFunction;

import java.util.Iterator;

/**
 * A sequence of the elements of the underlying sequence for which the predicate
 * returns {@code sendWhen}.
 */
public final class FilterWhenSequence<T> implements ItemSequence<T> {
    public final ItemSequence<T> sequence;
    public final boolean sendWhen;
    public final UnaryFunction<T, Boolean> predicate;

    /**
     * With sendWhen false, the elements the predicate rejects are kept. The predicate must return
     * a non-null Boolean, because the iterator calls equals on the result.
     */
    public FilterWhenSequence(ItemSequence<? extends T> sequence, boolean sendWhen, UnaryFunction<? super T, Boolean> predicate) {
        this.sequence = (ItemSequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (UnaryFunction<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilterWhenIterator(this);
    }
}
