/*
 * Reads transport contexts back from the event store database and provides small helpers for
 * bundle lookups and status names. apply runs as an EventStore operation on an open SQLiteDatabase
 * and returns a list of TransportContext objects.
 */
package app.deeplink;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.Encoding;

import app.parcel.Preconditions;

import persistence.EventStore;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;

public final class TransportContextReader implements EventStore.Operation {
    public static final TransportContextReader INSTANCE = new TransportContextReader();

    @Override
    public Object apply(Object p0) {
        SQLiteDatabase database = (SQLiteDatabase) p0;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // The join keeps only contexts that have at least one event, and DISTINCT stops a context
        // with many events from appearing more than once.
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContext.Builder contextBuilder = TransportContext.builder();
                contextBuilder.setBackendName(cursor.getString(1));
                contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                String string2 = cursor.getString(3);
                // Extras are stored as Base64 text decoded with default flags; a NULL column stays
                // null rather than becoming an empty array.
                byte[] extras = string2 == null ? null : Base64.decode(string2, 0);
                TransportContext.Builder builder = contextBuilder;
                builder.setExtras(extras);
                arrayList.add(builder.build());
            }
        } finally {
            // Closes the cursor even when a row fails to convert.
            cursor.close();
        }
        return arrayList;
    }

    /**
     * Both non-null checks run before the lookup, and only the key selects the returned value.
     */
    public static Object getBundleValue(Bundle bundle, String bundleName, String value, String valueName, String key) {
        Preconditions.checkParamNotNull(bundle, bundleName);
        Preconditions.checkParamNotNull(value, valueName);
        return bundle.get(key);
    }

    /**
     * Maps codes 1 through 4 to their names; any other code gives the literal text "null", not a
     * null reference.
     */
    public static String resultName(int result) {
        if (result == 1) {
            return "OK";
        }
        if (result == 2) {
            return "TRANSIENT_ERROR";
        }
        if (result == 3) {
            return "FATAL_ERROR";
        }
        if (result == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    public static String backoffPolicyName(int policy) {
        if (policy == 1) {
            return "EXPONENTIAL";
        }
        if (policy == 2) {
            return "LINEAR";
        }
        return "null";
    }
}
