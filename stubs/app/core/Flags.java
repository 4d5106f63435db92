// Stand-in for a Google Mobile Ads internal: the flag definitions (initialize loads nothing).
package app.core;

import android.content.Context;

public class Flags {
    public static final Flag USE_SECOND_EXECUTOR_FOR_ANCESTRY = new Flag(Boolean.FALSE);

    public static void initialize(Context context) {
    }
}
