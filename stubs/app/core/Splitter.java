// Stand-in for a Google Mobile Ads internal copy of Guava's Splitter.Strategy.
package app.core;

public interface Splitter {
    Object split(Delimiter delimiter, CharSequence sequence);
}
