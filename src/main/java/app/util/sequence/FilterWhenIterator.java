/*
 * Iterates a FilterWhenSequence lazily, returning only the underlying elements whose predicate
 * result equals sendWhen and skipping the rest. Lookahead runs in calcNext only while state is -1.
 * State 0 is final once the underlying iterator is exhausted.
 */
package app.util.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterWhenIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilterWhenSequence owner;
    public final Iterator iterator;
    public int state;

    public FilterWhenIterator(FilterWhenSequence component) {
        this.owner = component;
        this.iterator = component.sequence.iterator();
        this.state = -1;
    }

    // state: -1 = not computed yet, 0 = no more items, 1 = nextItem is ready
    public final void calcNext() {
        int nextState;
        while (true) {
            int s = 0;
            if (iterator.hasNext()) {
                Object item = iterator.next();
                FilterWhenSequence<Object> comp = owner;
                // With IsNullPredicate and sendWhen false, [a, null, b] yields a then b. The null
                // gives true, which does not equal false, so the loop continues past it.
                if (!(comp.predicate.invoke(item)).equals(comp.sendWhen)) continue;
                nextItem = item;
                s = 1;
            }
            nextState = s;
            break;
        }
        state = nextState;
    }

    @Override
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
