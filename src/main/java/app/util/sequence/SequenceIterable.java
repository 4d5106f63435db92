/*
 * Adapts a Sequence to java.lang.Iterable so it can drive a for-each loop, delegating each
 * iterator() call to the sequence.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker {
    public final Sequence sequence;
    public SequenceIterable(Sequence g) {
        sequence = g;
    }
    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
