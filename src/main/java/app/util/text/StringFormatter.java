/*
 * Joins two strings in order; Java's + writes a null as "null".
 */
package app.util.text;

public final class StringFormatter {
    public static String concat(String first, String second) {
        return first + second;
    }
}
