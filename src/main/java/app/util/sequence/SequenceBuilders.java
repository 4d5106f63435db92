package app.util.sequence;

import functions.NullaryFunction;
import functions.UnaryFunction;
import lambdas.LambdaBase;
import app.parcel.Preconditions;

import java.util.Iterator;

public class SequenceBuilders extends androidx.databinding.a_2 {
    public static final <T> ItemSequence<T> asSequence(final Iterator<? extends T> iterator) {
        Preconditions.checkParamNotNull(iterator, "<this>");
        // Every iterator() call returns the same captured iterator, so the sequence can be walked
        // only once.
        final ItemSequence sequence = new ItemSequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // The anonymous sequence is never a OnceSequence, so it is always wrapped.
        return (sequence instanceof OnceSequence) ? sequence : new OnceSequence<T>(sequence);
    }

    public static final <T> ItemSequence<T> generateSequence(
            final T seed,
            final UnaryFunction<? super T, ? extends T> step) {
        final class InnerSeedProvider extends LambdaBase<T> implements NullaryFunction<T> {
            public InnerSeedProvider() {
                super(0);
            }

            @Override
            public final T invoke() {
                return seed;
            }
        }
        // A null seed gives the empty sequence and step is never called. Otherwise the seed
        // provider returns the same seed on every call.
        return (seed == null) ? EmptySequence.INSTANCE : new GeneratorSequence<T>(new InnerSeedProvider(), step);
    }
}
