/*
 * Converts a Trace into a TraceMetric proto, recursing into its sub-traces. Name and timing come
 * from the trace's y, F and G fields; counters, custom attributes and the non-null sessions in B
 * are copied in, and each sub-trace in C is converted with a new converter and appended.
 */
package perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.MapFieldLite;

import proto.TraceMetric;
import proto.TransportInfo;

import session.TraceSession;

public class TraceProtoConverter {
  public final Trace trace;

  public TraceProtoConverter(Trace trace) {
    this.trace = trace;
  }

  public TraceMetric toProto() {
    TraceMetric.Builder traceBuilder = TraceMetric.newBuilder();
    traceBuilder.setName(trace.y);
    traceBuilder.setStartTimeMicros(trace.F.timestampMicros);
    // Duration runs from F to G.
    traceBuilder.setDurationMicros(trace.F.getDurationMicros(trace.G));

    for (TraceCounter traceCounter : trace.z.values()) {
      // Counters are keyed by their traceName, so two counters with the same name keep only the
      // last value put.
      traceBuilder.putCounter(traceCounter.traceName, traceCounter.getCount());
    }

    List<Trace> subtraces = trace.C;
    if (!subtraces.isEmpty()) {
      for (Trace subtrace : subtraces) {
        // Recursion converts nested sub-traces to any depth, each producing its own full
        // TraceMetric.
        TraceMetric subtraceMetric = new TraceProtoConverter(subtrace).toProto();
        traceBuilder.copyOnWrite();
        TraceMetric.addSubtrace(traceBuilder.instance, subtraceMetric);
      }
    }

    Map<String, String> customAttributes = trace.getAttributes();
    traceBuilder.copyOnWrite();
    ((MapFieldLite) TraceMetric.getMutableAttributes(traceBuilder.instance)).putAll(customAttributes);

    List<TraceSession> sessions;
    // B is locked while copying so the session list is not iterated while another thread changes
    // it; null entries are skipped.
    synchronized (trace.B) {
      ArrayList<TraceSession> nonNullSessions = new ArrayList<>();
      for (TraceSession session : trace.B) {
        if (session != null) {
          nonNullSessions.add(session);
        }
      }
      sessions = Collections.unmodifiableList(nonNullSessions);
    }
    TransportInfo[] spans = TraceSession.toProtos(sessions);
    // When toProtos returns null, no transport info is added and the metric is still built.
    if (spans != null) {
      List<TransportInfo> spanList = Arrays.asList(spans);
      traceBuilder.copyOnWrite();
      TraceMetric.addAllTransportInfo(traceBuilder.instance, spanList);
    }
    return traceBuilder.build();
  }
}
