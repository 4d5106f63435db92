// Stand-in for a Google Mobile Ads internal: the flag store (answers each flag's default).
package config;

import core.ConfigFlag;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(ConfigFlag flag) {
            return flag.defaultValue;
        }
    }
}
