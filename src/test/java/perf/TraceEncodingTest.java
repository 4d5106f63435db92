/*
 * JUnit tests for the performance-trace path. In the first test, a Trace with timers, a counter, a
 * subtrace, attributes and sessions goes through TraceProtoConverter into a TraceMetric, which
 * ProtobufEncoder then writes. The second test requires encoding to fail for a value whose type
 * has no encoder. The third has StartTraceSender turn an AppStartTrace's four timers into one _as
 * metric with three phase subtraces, handed to the transport's executor. `encode` registers one
 * ObjectEncoder for the root's class and returns the bytes as lowercase hex, so outputs are
 * compared as strings. The tests set fields directly instead of through timing calls.
 */
package perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.util.Timer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import proto.ApplicationProcessState;
import proto.TraceMetric;
import proto.encoder.ProtobufAnnotation;
import proto.encoder.ProtobufEncoder;
import proto.encoder.ThrowingEncoder;
import session.TraceSession;
import transport.LogMetricTask;
import transport.TransportManager;

public class TraceEncodingTest {

    /**
     * The ProtobufAnnotation carries the protobuf field number. DEFAULT integer encoding writes
     * plain varints.
     */
    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(new ProtobufAnnotation(tag, Protobuf.IntEncoding.DEFAULT)).build();
    }

    private static final FieldDescriptor NAME = field("name", 1);
    private static final FieldDescriptor START = field("clientStartTimeUs", 4);
    private static final FieldDescriptor DURATION = field("durationUs", 5);
    private static final FieldDescriptor COUNTERS = field("counters", 6);
    private static final FieldDescriptor SUBTRACES = field("subtraces", 12);

    /**
     * Writes five TraceMetric fields under their numbers. `encode` registers this encoder for
     * TraceMetric, so nested subtraces are written with it too, and counters are written as map
     * entries.
     */
    private static final ObjectEncoder<TraceMetric> METRIC_ENCODER = new ObjectEncoder<TraceMetric>() {
        @Override
        public void encode(TraceMetric metric, ObjectEncoderContext ctx) throws IOException {
            ctx.add(NAME, metric.name).add(START, metric.clientStartTimeUs).add(DURATION, metric.durationUs)
                    .add(COUNTERS, metric.counters).add(SUBTRACES, metric.subtraces);
        }
    };

    private static String encode(Object root, ObjectEncoder<?> encoder) throws IOException {
        Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
        encoders.put(root.getClass(), encoder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The value-encoder map is empty, and ThrowingEncoder serves any type without a registered
        // encoder, which the unknown-type test relies on.
        new ProtobufEncoder(encoders, new HashMap<>(), ThrowingEncoder.INSTANCE).encode(root, out);
        StringBuilder hex = new StringBuilder();
        for (byte b : out.toByteArray()) {
            // `%02x` keeps a leading zero, so every byte becomes exactly two hex digits.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void traceIsConvertedAndEncodedAsProtobuf() throws IOException {
        Trace trace = new Trace("t");
        trace.F = new Timer(100);
        // Start 100 and end 400 give the duration 400 − 100 = 300.
        trace.G = new Timer(400);
        TraceCounter counter = new TraceCounter("c");
        counter.count.addAndGet(3);
        trace.z.put("c", counter);
        Trace sub = new Trace("s");
        sub.F = new Timer(100);
        sub.G = new Timer(100);
        trace.C.add(sub);
        trace.attributes.put("k", "v");
        // A null session sits beside a real one, and the converter keeps only the real one, so
        // perfSessions has size 1.
        trace.B.add(null);
        trace.B.add(new TraceSession("id"));

        TraceMetric metric = new TraceProtoConverter(trace).toProto();
        assertEquals(Collections.singletonMap("k", "v"), metric.customAttributes);
        assertEquals(1, metric.perfSessions.size());
        assertEquals("id", metric.perfSessions.get(0).sessionId);

        // name "t"; start 100; duration 300; counters {c=3} as a map entry; subtrace "s" with
        // start 100 and its zero duration left out.
        assertEquals("0a0174" + "2064" + "28ac02" + "32050a01631003" + "62050a01732064",
                encode(metric, METRIC_ENCODER));
    }

    @Test
    public void unknownNestedTypeFails() throws IOException {
        try {
            encode(new TraceMetric(), new ObjectEncoder<TraceMetric>() {
                @Override
                public void encode(TraceMetric metric, ObjectEncoderContext ctx) throws IOException {
                    // A plain Object has no registered encoder, so ThrowingEncoder raises
                    // EncodingException naming its type.
                    ctx.add(SUBTRACES, new Object());
                }
            });
            // Reached only if `encode` returns normally.
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
        }
    }

    @Test
    public void appStartTraceIsSentWithItsPhases() {
        AppStartTrace start = new AppStartTrace();
        // The timers at 10, 20, 35 and 60 bound the phases. The metric starts at 10 and lasts 60 −
        // 10 = 50, and each phase runs to the next timer: 10+10, 20+15, 35+25.
        start.A = new Timer(10);
        start.B = new Timer(20);
        start.C = new Timer(35);
        start.D = new Timer(60);
        start.E = new TraceSession("id");
        start.w = new TransportManager();
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects tasks into a list, so the logging task is queued, not run,
        // and the test reads its fields directly.
        start.w.executor = queued::add;

        new StartTraceSender(start).run();

        LogMetricTask task = (LogMetricTask) queued.get(0);
        assertEquals(ApplicationProcessState.FOREGROUND_BACKGROUND, task.state);
        TraceMetric metric = task.traceMetric;
        assertEquals("_as", metric.name);
        assertEquals(10, metric.clientStartTimeUs);
        assertEquals(50, metric.durationUs);
        List<String> phases = new ArrayList<>();
        for (TraceMetric phase : metric.subtraces) {
            phases.add(phase.name + "@" + phase.clientStartTimeUs + "+" + phase.durationUs);
        }
        assertEquals(Arrays.asList("_astui@10+10", "_astfd@20+15", "_asti@35+25"), phases);
        assertEquals("id", metric.perfSessions.get(0).sessionId);
    }
}
