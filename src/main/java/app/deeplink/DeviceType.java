/*
 * Classifies the device as tv, watch, auto or embedded from system features, for use as a version
 * extractor, and also acts as a component factory that delegates to AbtRegistrar. It carries
 * static helpers for hashing, string building and reading a binder interface from a parcel.
 */
package app.deeplink;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;

import binder.ServiceInterface;

import com.google.firebase.abt.component.AbtRegistrar;

import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Resolves the device type and holds a few small helper methods.
 */
public final class DeviceType implements VersionExtractor, ComponentFactory {
    public static final DeviceType instance = new DeviceType();

    /**
     * This is a separate instance from instance, but the class has no fields, so both behave the
     * same.
     */
    public static final DeviceType componentInstance = new DeviceType();

    @Override
    public String extract(Object context) {

        // The argument must be a Context; any other object throws ClassCastException.
        Context c = (Context) context;

        // The empty string is returned when none of the checked features is present, for example
        // on an ordinary phone.
        String deviceType = "";
        // The API level gates the later checks: automotive is queried only from M and embedded
        // only from O. Tv is tested first, so a device reporting both tv and watch yields tv.
        int sdkApiLevel = Build.VERSION.SDK_INT;
        if (c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
            deviceType = "tv";
        } else if (
                c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
            deviceType = "watch";
        } else if (sdkApiLevel >= Build.VERSION_CODES.M &&
                c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            deviceType = "auto";
        } else if (sdkApiLevel >= Build.VERSION_CODES.O &&
                c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
            deviceType = "embedded";
        }

        return deviceType;
    }

    public static int combineHash(String tag, int i, int i1) {
        // For example, ("a", 1, 2) gives (97 + 1) * 2 = 196; int overflow wraps silently.
        return (tag.hashCode() + i) * i1;
    }

    public static ServiceInterface readInterfaceFromParcel(Parcel parcel) {
        ServiceInterface result = ServiceInterface.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so the caller must not use it again.
        parcel.recycle();
        return result;
    }

    public static String appendIndex(String string, int index) {
        return string + index;
    }

    public static String appendAndGet(StringBuilder b, int index, String string) {
        // The caller's builder is changed in place, so text builds up across calls; an empty
        // builder with (2, "x") returns "2x".
        b.append(index);
        b.append(string);
        return b.toString();
    }

    @Override
    public Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }
}
