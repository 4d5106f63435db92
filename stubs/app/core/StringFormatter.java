// Stand-in for ExoPlayer's Util.formatInvariant.
package app.core;

import java.util.Locale;

public class StringFormatter {
    public static String format(String format, Object[] args) {
        return String.format(Locale.US, format, args);
    }
}
