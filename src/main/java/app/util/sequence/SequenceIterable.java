package app.util.sequence;

import markers.ReadOnlyMarker;

import java.util.Iterator;

/**
 * Lets a sequence be used in a for-each loop. Each iterator() call delegates, so a one-pass
 * sequence still iterates only once.
 */
public final class SequenceIterable implements Iterable<Object>, ReadOnlyMarker {
    public final ItemSequence sequence;
    public SequenceIterable(ItemSequence g) {
        sequence = g;
    }
    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
