// Stand-in for Firebase Performance's TraceMetric proto message (com.google.firebase.perf.v1.TraceMetric) and its builder.
package proto;

import com.google.protobuf.MapFieldLite;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name = "";
    public long clientStartTimeUs;
    public long durationUs;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<TransportInfo> perfSessions = new ArrayList<>();
    public final MapFieldLite<String, String> customAttributes = MapFieldLite.<String, String>emptyMapField().mutableCopy();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setName(TraceMetric metric, String name) {
        metric.name = name;
    }

    public static void addSubtrace(TraceMetric metric, TraceMetric subtrace) {
        metric.subtraces.add(subtrace);
    }

    public static void addAllSubtraces(TraceMetric metric, List<TraceMetric> subtraces) {
        metric.subtraces.addAll(subtraces);
    }

    public static void addTransportInfo(TraceMetric metric, TransportInfo session) {
        metric.perfSessions.add(session);
    }

    public static void addAllTransportInfo(TraceMetric metric, List<TransportInfo> sessions) {
        metric.perfSessions.addAll(sessions);
    }

    public static Object getMutableAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static final class Builder {
        public TraceMetric instance = new TraceMetric();

        /**
         * Empty in this stub, unlike protobuf lite, which copies a built message before changing
         * it; so setters called after build() here change the TraceMetric already returned.
         */
        public void copyOnWrite() {
        }

        public Builder setName(String name) {
            instance.name = name;
            return this;
        }

        public Builder setStartTimeMicros(long micros) {
            instance.clientStartTimeUs = micros;
            return this;
        }

        public Builder setDurationMicros(long micros) {
            instance.durationUs = micros;
            return this;
        }

        public Builder putCounter(String name, long count) {
            instance.counters.put(name, count);
            return this;
        }

        public TraceMetric build() {
            return instance;
        }
    }
}
