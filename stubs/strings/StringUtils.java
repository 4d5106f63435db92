// Stand-in for a Google Analytics (measurement) internal: maps a name through two parallel name tables.
package strings;

public class StringUtils {
    public static String translate(String name, String[] from, String[] to) {
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
