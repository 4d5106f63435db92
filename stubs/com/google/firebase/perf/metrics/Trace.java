// Stand-in for Firebase Performance's Trace: name y, start F, end G, counters z, subtraces C, sessions B, custom attributes.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import perf.TraceCounter;
import session.TraceSession;

public class Trace {
    public final String y;
    public Timer F;
    public Timer G;
    public final Map<String, TraceCounter> z = new ConcurrentHashMap<>();
    public final List<Trace> C = new ArrayList<>();
    public final List<TraceSession> B = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.y = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
