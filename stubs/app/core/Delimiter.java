// Stand-in for a Google Mobile Ads internal copy of Guava's CharMatcher used by the splitter.
package app.core;

public class Delimiter {
}
