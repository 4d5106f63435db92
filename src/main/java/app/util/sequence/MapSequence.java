package app.util.sequence;

import functions.UnaryFunction;
import markers.ReadOnlyMarker;

import java.util.Iterator;

/**
 * A sequence which returns the results of some transformation applied to the elements of
 * the underlying sequence.
 */
public final class MapSequence<T, R> implements ItemSequence<R> {
    /**
     * Lazy: nothing is transformed until elements are requested.
     */
    public final ItemSequence<T> sequence;
    public final UnaryFunction<T, R> transformer;

    public MapSequence(ItemSequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        this.sequence = (ItemSequence<T>) sequence;
        this.transformer = (UnaryFunction<T, R>) transformer;
    }

    /**
     * Each call returns a new iterator over a new iterator of the source.
     */
    public Iterator<R> iterator() {
        final class MapIterator implements Iterator<R>, ReadOnlyMarker {
            public final Iterator<T> iterator = sequence.iterator();
            @Override
            public R next() {
                // The transformer runs once per next call and never in hasNext, and its exceptions
                // reach the caller.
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
