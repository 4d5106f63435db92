// Stand-in for a Google Mobile Ads internal trace helper: records one trace section.
package app.core;

import android.os.Trace;

public class TraceCompat {
    public static void record(String name) {
        Trace.beginSection(name);
        Trace.endSection();
    }
}
