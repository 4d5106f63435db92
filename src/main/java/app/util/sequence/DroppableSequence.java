package app.util.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence that can drop its first n elements in one step.
 */
public interface DroppableSequence<T> extends Sequence<T> {
    /**
     * Returns a sequence that skips the first n elements of this one.
     */
    Sequence<T> drop(int n);
}
