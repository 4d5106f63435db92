/*
 * A lazy sequence that skips the first count elements of the underlying sequence and yields the
 * rest. Each iterator does the skipping on its first hasNext or next call. drop folds further
 * skips into a single count.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;
import app.parcel.Preconditions;

import java.util.Iterator;

public final class TakeSequence<T> implements Sequence<T>, DroppableSequence<T> {
    public final Sequence<T> sequence;
    public final int count;

    public TakeSequence(Sequence<? extends T> sequence, int i) {
        Preconditions.checkParamNotNull(sequence, "sequence");
        this.sequence = (Sequence<T>) sequence;
        this.count = i;
        boolean z = i >= 0;
        if (!z) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // Example: count 3 and drop(2) give a sequence that skips 5. With count Integer.MAX_VALUE
        // and n 1, the sum wraps negative, so this sequence is nested and skips 1 more.
        int i = this.count + n;
        // On int overflow wrap this sequence instead of summing the counts
        return i < 0 ? new TakeSequence<>(this, n) : new TakeSequence<>(this.sequence, i);
    }

    @Override
    public Iterator<T> iterator() {
        return new TakeIterator(this);
    }

    @SuppressWarnings("unchecked")
    private static final class TakeIterator<T> implements Iterator<T>, KMappedMarker {
        private final Iterator<T> iterator;
        private int left;

        public TakeIterator(TakeSequence<T> seq) {
            iterator = seq.sequence.iterator();
            left = seq.count;
        }

        private void drop() {
            // Since left only decreases, this advances at most count times per iterator and later
            // calls do nothing. If the underlying sequence is shorter, the loop stops early and
            // hasNext then reports false.
            while (left > 0 && iterator.hasNext()) {
                iterator.next();
                left--;
            }
        }

        @Override
        public boolean hasNext() {
            drop();
            return iterator.hasNext();
        }

        @Override
        public T next() {
            drop();
            return iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
