// Stand-in for a Google Mobile Ads internal: a flag with its default value.
package app.core;

public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
