// Stand-in for datatransport SQLiteEventStore's package-private Function interface and its private PROTOBUF_ENCODING.
package persistence;

import com.google.android.datatransport.Encoding;

public class EventStore {
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    public interface Operation {
        Object apply(Object input);
    }
}
