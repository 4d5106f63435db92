// Stand-in for a Google Mobile Ads internal: a flag with its default value.
package core;

public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
