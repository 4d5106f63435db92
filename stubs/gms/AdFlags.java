// Stand-in for a Google Mobile Ads internal: the flag registry (initialize loads nothing; flag keys only).
package gms;

import android.content.Context;

public final class AdFlags {
    public static final Object BACKGROUND_LOAD = "gads:rewarded_background_load:enabled";

    public static void initialize(Context context) {
    }
}
