// Stand-in for Firebase Performance's PerfSession proto message (com.google.firebase.perf.v1.PerfSession).
package proto;

public class TransportInfo {
    public final String sessionId;

    public TransportInfo(String sessionId) {
        this.sessionId = sessionId;
    }
}
