// Stand-in for a Google Mobile Ads internal function interface (describes an error).
package q9;

public interface ErrorReporter {
    Object describe(Object error);
}
