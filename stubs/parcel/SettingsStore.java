// Stand-in for a Google Mobile Ads internal: holds the app settings (none loaded).
package parcel;

import core.AppSettings;

public class SettingsStore {
    public final Object lock = new Object();
    public AppSettings settings;

    public AppSettings getSettings() {
        synchronized (lock) {
            return settings;
        }
    }
}
