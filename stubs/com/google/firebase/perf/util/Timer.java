// Stand-in for Firebase Performance's Timer: a point in time in microseconds.
package com.google.firebase.perf.util;

public class Timer {
    public long timestampMicros;

    public Timer(long timestampMicros) {
        this.timestampMicros = timestampMicros;
    }

    public long getDurationMicros(Timer end) {
        return end.timestampMicros - timestampMicros;
    }
}
