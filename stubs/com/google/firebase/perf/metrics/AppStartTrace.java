// Stand-in for Firebase Performance's AppStartTrace: the app-start timers (A start, B onCreate, C onStart, D onResume), session E and transport w.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import session.TraceSession;
import transport.TransportManager;

public class AppStartTrace {
    public Timer A;
    public Timer B;
    public Timer C;
    public Timer D;
    public TraceSession E;
    public TransportManager w;
}
