// Stand-in for a Google Mobile Ads internal: a flag with its default value.
package app.core;

public class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
