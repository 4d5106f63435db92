package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * A sequence of the elements of the underlying sequence for which the predicate
 * returns {@code sendWhen}.
 */
public final class FilterWhenSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final boolean sendWhen;
    public final Function1<T, Boolean> predicate;

    /**
     * With sendWhen false, the elements the predicate rejects are kept. The predicate must return
     * a non-null Boolean, because the iterator calls equals on the result.
     */
    public FilterWhenSequence(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public Iterator<T> iterator() {
        return new FilterWhenIterator(this);
    }
}
