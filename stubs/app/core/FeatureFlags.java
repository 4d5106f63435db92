// Stand-in for a Google Mobile Ads internal: the lazily read tracing switch (off).
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FeatureFlags {
    public static final Lazy tracing = LazyKt.lazyOf(Boolean.FALSE);
}
