// Stand-in for a Google Mobile Ads internal: the app-open preloader flags (app-open preloading off).
package core;

public class ConfigFlags {
    public static final ConfigFlag SETTINGS_DIRECT_READ = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag APP_OPEN_LIMIT = new ConfigFlag(0);
    public static final ConfigFlag APP_OPEN_REQUIRES_SETTING = new ConfigFlag(Boolean.TRUE);
}
