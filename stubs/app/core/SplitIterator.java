// Stand-in for a Google Mobile Ads internal copy of Guava's Splitter.SplittingIterator.
package app.core;

public class SplitIterator {
    public SplitIterator(Object splitter, Delimiter delimiter, CharSequence sequence) {
    }
}
