// Stand-in for a Google Mobile Ads internal: the service singletons (settings store provider).
package runtime;

import parcel.SettingsStore;

import java.util.function.Supplier;

public class Services {
    public static final Services instance = new Services();

    private final SettingsStore store = new SettingsStore();

    public final Supplier<Object> settingsStore = () -> store;
}
