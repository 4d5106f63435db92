/*
 * Joins three strings in order with +, so any null becomes "null".
 */
package app.util.text;

public final class TemplateFormatter {
    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
