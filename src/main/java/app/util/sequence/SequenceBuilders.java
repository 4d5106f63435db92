/*
 * Builds sequences, either from an existing iterator or from a seed and a step function.
 */
package app.util.sequence;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.parcel.Preconditions;

import java.util.Iterator;

public class SequenceBuilders {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Preconditions.checkParamNotNull(iterator, "<this>");
        final Sequence sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Every call hands out this same iterator, which is why the result is wrapped in
                // ConstrainedOnceSequence. A second iterator() call on the returned sequence
                // throws IllegalStateException.
                return (Iterator<T>) iterator;
            }
        };
        return (sequence instanceof kotlin.sequences.ConstrainedOnceSequence) ? sequence : new kotlin.sequences.ConstrainedOnceSequence<T>(sequence);
    }

    public static final <T> Sequence<T> generateSequence(
            final T seed,
            final Function1<? super T, ? extends T> step) {
        final class InnerSeedProvider extends Lambda<T> implements Function0<T> {
            public InnerSeedProvider() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        // A null seed gives the shared empty sequence. Otherwise InnerSeedProvider captures the
        // seed and is passed with step to GeneratorSequence.
        return (seed == null) ? EmptySequence.INSTANCE : new GeneratorSequence<T>(new InnerSeedProvider(), step);
    }
}
