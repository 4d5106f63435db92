/*
 * Applies the transformer lazily, one element at a time, as the caller pulls from the iterator.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * A sequence which returns the results of some transformation applied to the elements of
 * the underlying sequence.
 */
public final class MapSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public MapSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    public Iterator<R> iterator() {
        final class MapIterator implements Iterator<R>, KMappedMarker {
            /**
             * Each iterator() call opens a fresh iterator on the underlying sequence, so whether
             * the result can be traversed twice depends on that sequence.
             */
            public final Iterator<T> iterator = sequence.iterator();
            @Override
            public R next() {
                // The transformer runs once per next call and its result is not cached. Calling
                // only hasNext never invokes it, and past the end the underlying next decides what
                // is thrown.
                return transformer.invoke(iterator.next());
            }
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }
            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
        return new MapIterator();
    }
}
