/*
 * Appends value to prefix using its toString, or "null" when null.
 */
package backoff;

public final class ValueFormatter {
    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
