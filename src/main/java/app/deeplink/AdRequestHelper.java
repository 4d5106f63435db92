/*
 * Groups static helpers for the deeplink layer: building NavAnimOptions from a configuration
 * callback, wrapping suppliers in a caching layer, choosing an app open ad loader from feature
 * flags and stored settings, and small integer and byte classifiers. The instance methods let the
 * class act as a ResultHandler that releases what it receives and as a ModuleListener that
 * supplies a flag value. The static methods read none of the public static fields.
 */
package app.deeplink;

import android.content.Context;

import config.FlagRegistry;

import core.AdExecutors;
import core.AdFormat;
import core.AdLoader;
import core.AdRequestBundle;
import core.AdRequestComponent;
import core.AdRequestFactory;
import core.AdRequestParams;
import core.AppOpenAdLoader;
import core.AppOpenCallback;
import core.AppSettings;
import core.CachingAdLoader;
import core.ConfigFlag;
import core.ConfigFlags;
import core.DataReader;
import core.EmptyAdLoader;
import core.ReadInput;
import core.RequestAdLoader;
import core.SharedComponent;
import core.TaskExecutor;

import kotlin.jvm.functions.Function1;

import parcel.SettingsStore;

import runtime.Services;

import app.fantasy.data.FantasyDataSource;

import util.CachedSupplier;
import util.SerializableCachedSupplier;
import util.ServiceLocator;
import util.ValueSupplier;

import java.io.Serializable;

import module.ModuleDescriptor;
import module.ModuleListener;
import module.ModuleRegistry;

import app.core.Releasable;
import app.core.ResultHandler;

public class AdRequestHelper implements ResultHandler, ModuleListener {
    public static FantasyDataSource initialized;
    public static final AdRequestHelper defaultInstance = new AdRequestHelper();
    public static final AdRequestHelper emptyInstance = new AdRequestHelper();
    public static final SharedComponent fantasyLib = new SharedComponent(1);
    public static String[] names;

    public AdRequestHelper() {
    }

    /**
     * Lets the caller fill an OptionsSpec through the callback, then copies its choices into the
     * spec's own builder, always resetting verified to false. With a backend name, build() later
     * derives the key hash from that name; otherwise withKeyHash stores the numeric hash and drops
     * any backend name.
     */
    public static NavAnimOptions createOptions(Function1 callback) {
        OptionsSpec spec = new OptionsSpec();
        callback.invoke(spec);
        NavAnimOptions.Builder builder = spec.builder;
        builder.secure = spec.secure;
        builder.verified = false;
        String backendName = spec.backendName;
        if (backendName != null) {
            boolean streaming = spec.streaming;
            // A backend name clears the numeric key hash.
            builder.backendName = backendName;
            builder.keyHash = -1;
            builder.compressed = false;
            builder.streaming = streaming;
        } else {
            builder.withKeyHash(spec.keyHash, false, spec.streaming);
        }
        return builder.build();
    }

    /**
     * Wraps a supplier at most once: either caching type comes back unchanged, Serializable
     * suppliers get the serializable wrapper so they stay serializable, and all others get
     * CachedSupplier.
     */
    public static ValueSupplier wrap(ValueSupplier type) {
        return ((type instanceof CachedSupplier) || (type instanceof SerializableCachedSupplier)) ? type :
            !(type instanceof Serializable) ? new CachedSupplier(type) : new SerializableCachedSupplier(type);
    }

    /**
     * Expects a Releasable; any other object fails the cast with ClassCastException.
     */
    @Override
    public void handle(Object t) {
        ((Releasable) t).release();
    }

    /**
     * Returns an EmptyAdLoader unless APP_OPEN_LIMIT is above zero and, when
     * APP_OPEN_REQUIRES_SETTING is on, the stored settings exist and are enabled. Example: limit
     * 2, requirement on and null settings give settingEnabled false and an empty loader.
     */
    public static AdLoader loadAppOpenAd(Context context, AdRequestParams params, AdRequestFactory factory) {
        ConfigFlag directRead = ConfigFlags.SETTINGS_DIRECT_READ;
        FlagRegistry registry = FlagRegistry.instance;
        AppSettings settings;
        // Depending on SETTINGS_DIRECT_READ, settings come either from getSettings() or from the
        // store's field read while holding store.lock.
        if ((Boolean) registry.flags.get(directRead)) {
            settings = ((SettingsStore) Services.instance.settingsStore.get()).getSettings();
        } else {
            SettingsStore store = (SettingsStore) Services.instance.settingsStore.get();
            synchronized (store.lock) {
                settings = store.settings;
            }
        }
        boolean settingEnabled = settings != null && settings.enabled;
        if (((Integer) registry.flags.get(ConfigFlags.APP_OPEN_LIMIT)).intValue() > 0) {
            if (((Boolean) registry.flags.get(ConfigFlags.APP_OPEN_REQUIRES_SETTING)).booleanValue() && !settingEnabled) {
                return new EmptyAdLoader();
            }
            AppOpenCallback appOpenCallback = new AppOpenCallback();
            // The bundle supplies the component, handler and slot for the loaders below, and one
            // background executor serves both the request loader and the app open loader.
            AdRequestBundle bundle = factory.create(AdFormat.AppOpen, context, params, new core.CallbackAdapter(appOpenCallback, 4));
            TaskExecutor executor = AdExecutors.background;
            return new AppOpenAdLoader(new CachingAdLoader(new EmptyAdLoader()), new RequestAdLoader(bundle.component, executor),
                    bundle.handler, ((AdRequestComponent) bundle.component).config.slot, executor);
        }
        return new EmptyAdLoader();
    }

    @Override
    public Object provide() {
        ModuleDescriptor descriptor = ModuleRegistry.current;
        return (int) ServiceLocator.instance.flags().value();
    }

    public AdRequestHelper(int mode, String name, long value) {
    }

    public static int readWithFlags(DataReader reader, ReadInput input, int flags, boolean parts) {
        return reader.read(input, flags, parts, 0);
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3, and any other value, negatives included, to 0.
     */
    public static int toPriority(int source) {
        if (source == 0) {
            return 1;
        }
        if (source == 1) {
            return 2;
        }
        return source != 2 ? 0 : 3;
    }

    /**
     * True for signed bytes 0 through 127, that is, bytes whose high bit is clear.
     */
    public static boolean isAsciiByte(byte first) {
        return first >= 0;
    }

    /**
     * True for signed bytes -64 through 127, so false for -128 through -65.
     */
    public static boolean isMultibyteStart(byte value) {
        return value > -65;
    }
}
