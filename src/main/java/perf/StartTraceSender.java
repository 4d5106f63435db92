/*
 * Runnable that turns the four start timestamps A, B, C and D of an AppStartTrace into one "_as"
 * TraceMetric and hands it to the trace's TransportManager. The root metric starts at A and runs
 * to D, while three sub-traces split that span at B and C: "_astui" from A to B, "_astfd" from B
 * to C and "_asti" from C to D. The trace's E supplies the TransportInfo attached to the root, and
 * sending is queued on the transport's executor instead of done inline.
 */
package perf;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import proto.ApplicationProcessState;
import proto.TraceMetric;
import proto.TransportInfo;

import transport.LogMetricTask;
import transport.TransportManager;

public final class StartTraceSender implements Runnable {

  public final AppStartTrace appStartTrace;

  public StartTraceSender(AppStartTrace appStartTrace) {
    this.appStartTrace = appStartTrace;
  }

  @Override
  public final void run() {
    AppStartTrace appStartTrace = this.appStartTrace;

    // Build TraceMetric.
    TraceMetric.Builder metric = TraceMetric.newBuilder();
    // Each direct write to a builder's instance is preceded by copyOnWrite, which gives the
    // builder a message it may mutate before the static setter touches it.
    metric.copyOnWrite();
    TraceMetric.setName(metric.instance, "_as");
    metric.setStartTimeMicros(appStartTrace.A.timestampMicros);
    metric.setDurationMicros(appStartTrace.A.getDurationMicros(appStartTrace.D));

    // Sub-traces between the recorded start timestamps.
    ArrayList<TraceMetric> subtraces = new ArrayList<>(3);

    TraceMetric.Builder onCreateTraceMetricBuilder = TraceMetric.newBuilder();
    onCreateTraceMetricBuilder.copyOnWrite();
    TraceMetric.setName(onCreateTraceMetricBuilder.instance, "_astui");
    onCreateTraceMetricBuilder.setStartTimeMicros(appStartTrace.A.timestampMicros);
    onCreateTraceMetricBuilder.setDurationMicros(appStartTrace.A.getDurationMicros(appStartTrace.B));
    subtraces.add(onCreateTraceMetricBuilder.build());

    TraceMetric.Builder onStartTraceMetricBuilder = TraceMetric.newBuilder();
    onStartTraceMetricBuilder.copyOnWrite();
    TraceMetric.setName(onStartTraceMetricBuilder.instance, "_astfd");
    onStartTraceMetricBuilder.setStartTimeMicros(appStartTrace.B.timestampMicros);
    onStartTraceMetricBuilder.setDurationMicros(appStartTrace.B.getDurationMicros(appStartTrace.C));
    subtraces.add(onStartTraceMetricBuilder.build());

    TraceMetric.Builder onResumeTraceMetricBuilder = TraceMetric.newBuilder();
    onResumeTraceMetricBuilder.copyOnWrite();
    TraceMetric.setName(onResumeTraceMetricBuilder.instance, "_asti");
    onResumeTraceMetricBuilder.setStartTimeMicros(appStartTrace.C.timestampMicros);
    onResumeTraceMetricBuilder.setDurationMicros(appStartTrace.C.getDurationMicros(appStartTrace.D));
    subtraces.add(onResumeTraceMetricBuilder.build());

    // Needed again because metric is written through its instance a second time after the
    // sub-traces were built.
    metric.copyOnWrite();
    TraceMetric.addAllSubtraces(metric.instance, subtraces);
    TransportInfo applicationInfo = appStartTrace.E.toProto();
    metric.copyOnWrite();
    TraceMetric.addTransportInfo(metric.instance, applicationInfo);

    TransportManager transport = appStartTrace.w;
    TraceMetric traceMetric = metric.build();
    // The process state is a fixed value here, not read from the trace.
    ApplicationProcessState state = ApplicationProcessState.FOREGROUND_BACKGROUND;
    // run only enqueues a LogMetricTask; the metric is handled later on the executor's thread.
    transport.executor.execute(new LogMetricTask(transport, traceMetric, state));
  }
}
