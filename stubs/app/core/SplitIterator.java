// Stand-in for a Google Mobile Ads internal copy of Guava's Splitter.SplittingIterator.
package app.core;

public class SplitIterator {
    public final Object splitter;
    public final Delimiter delimiter;
    public final CharSequence sequence;

    public SplitIterator(Object splitter, Delimiter delimiter, CharSequence sequence) {
        this.splitter = splitter;
        this.delimiter = delimiter;
        this.sequence = sequence;
    }
}
