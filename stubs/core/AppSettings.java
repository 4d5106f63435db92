// Stand-in for a Google Mobile Ads internal: the app settings.
package core;

public class AppSettings {
    public boolean enabled;
}
