package app.util.sequence;

import iterators.NoElementsIterator;

import java.util.Iterator;

/**
 * Shared empty sequence. drop returns the same instance for any n and does not check it.
 */
public final class EmptySequence implements ItemSequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    public ItemSequence drop(int n) {
        return INSTANCE;
    }

    public Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
