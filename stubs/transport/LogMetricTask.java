// Stand-in for Firebase Performance's TransportManager log task: logs one TraceMetric with android.util.Log.
package transport;

import android.util.Log;

import proto.ApplicationProcessState;
import proto.TraceMetric;

public class LogMetricTask implements Runnable {
    public final TraceMetric traceMetric;
    public final ApplicationProcessState state;

    /**
     * The manager argument is ignored, and run only logs a line; nothing is sent.
     */
    public LogMetricTask(TransportManager transportManager, TraceMetric traceMetric, ApplicationProcessState state) {
        this.traceMetric = traceMetric;
        this.state = state;
    }

    @Override
    public void run() {
        Log.d("FirebasePerformance", "Logging trace metric: " + traceMetric.name + " (" + state + ")");
    }
}
