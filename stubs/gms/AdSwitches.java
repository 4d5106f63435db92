// Stand-in for a Google Mobile Ads internal: build-time switches (background loading off).
package gms;

import java.util.function.Supplier;

public final class AdSwitches {
    public static final Supplier<Object> BACKGROUND_LOAD_ENABLED = () -> Boolean.FALSE;
}
