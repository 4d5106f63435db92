// Stand-in for Firebase Performance's PerfSession: a session id and its proto form.
package session;

import java.util.List;

import proto.TransportInfo;

public class TraceSession {
    public final String sessionId;

    public TraceSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public TransportInfo toProto() {
        return new TransportInfo(sessionId);
    }

    public static TransportInfo[] toProtos(List<TraceSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        TransportInfo[] protos = new TransportInfo[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = sessions.get(i).toProto();
        }
        return protos;
    }
}
