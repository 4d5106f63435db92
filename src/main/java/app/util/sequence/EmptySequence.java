/*
 * Provides one shared sequence with no elements. Dropping any count returns that same instance,
 * and iteration uses Kotlin's shared empty iterator.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    public Sequence drop(int n) {
        return INSTANCE;
    }

    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
