/*
 * Iterates a FilterSequence lazily. It yields the leading underlying elements while the predicate
 * holds, and stops for good at the first element that fails it. hasNext and next fetch ahead
 * through calcNext only when state is -1, so repeated hasNext calls consume at most one element.
 */
package app.util.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilterSequence owner;
    public final Iterator iterator;
    public int state;

    public FilterIterator(FilterSequence component) {
        this.owner = component;
        this.iterator = component.sequence.iterator();
        this.state = -1;
    }

    // state: -1 = not computed yet, 0 = finished, 1 = nextItem is ready
    public final void calcNext() {
        if (iterator.hasNext()) {
            Object item = iterator.next();
            FilterSequence<Object> tSFilterSequence = owner;
            // A failing element is consumed and discarded, and state 0 then ends the iteration.
            // For [2, 4, 5, 6] with an is-even predicate the result is 2, 4; 6 is never read.
            if (((Boolean) tSFilterSequence.predicate.invoke(item)).booleanValue()) {
                state = 1;
                nextItem = item;
                return;
            }
        }
        state = 0;
    }

    public boolean hasNext() {
        if (state == -1)
            calcNext();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1)
            calcNext();
        if (state == 0)
            throw new NoSuchElementException();
        Object result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
