/*
 * Checks three internals under Robolectric: reading transport contexts out of an SQLite store,
 * building navigation options from a configuring lambda, and naming the device type from
 * package-manager features. Each test builds its own input (an in-memory database, a spec lambda
 * or a shadowed system feature) and asserts on the returned object, so the tests share no state.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkInternalsTest {

    @Test
    public void transportContextReaderLoadsOnlyContextsWithEvents() {
        // Passing null creates an in-memory database, so every run starts from empty tables
        // holding only the rows inserted below.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        // Context 1 gets Base64 extras (flag 0 is the default encoding) and two events, while
        // context 2 gets none. Only context 1 should come back, and only once despite its two
        // events.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 1, ?)", new Object[]{Base64.encodeToString("hi".getBytes(), 0)});
        db.execSQL("INSERT INTO transport_contexts VALUES (2, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");

        List<?> contexts = (List<?>) TransportContextReader.INSTANCE.apply(db);

        assertEquals(1, contexts.size());
        TransportContext context = (TransportContext) contexts.get(0);
        assertEquals("cct", context.getBackendName());
        // The stored priority 1 is expected to map to VERY_LOW, and the extras to decode back to
        // the original bytes.
        assertEquals(Priority.VERY_LOW, context.getPriority());
        assertEquals("hi", new String(context.getExtras()));
    }

    @Test
    public void navOptionsFromRouteNameAndFromId() {
        // The lambda mutates the OptionsSpec that createOptions passes in. Setting a backend name
        // without a key hash makes the hash come from the route string, as the next assertion
        // shows.
        NavAnimOptions byRoute = AdRequestHelper.createOptions((Function1<Object, Unit>) spec -> {
            ((OptionsSpec) spec).backendName = "home";
            ((OptionsSpec) spec).secure = true;
            return Unit.INSTANCE;
        });
        assertEquals("android-app://androidx.navigation/home".hashCode(), byRoute.keyHash);
        assertEquals("home", byRoute.backendName);
        assertTrue(byRoute.secure);

        NavAnimOptions byId = AdRequestHelper.createOptions((Function1<Object, Unit>) spec -> {
            ((OptionsSpec) spec).keyHash = 7;
            ((OptionsSpec) spec).streaming = true;
            return Unit.INSTANCE;
        });
        // Setting only the key hash and streaming leaves every other field at its default: false
        // flags, the four -1 values and a null backend name.
        assertEquals(new NavAnimOptions(false, false, 7, false, true, -1, -1, -1, -1), byId);
        assertNull(byId.backendName);
    }

    @Test
    public void deviceTypeFollowsSystemFeatures() {
        Context context = RuntimeEnvironment.getApplication();
        // With no system features set, extract returns an empty string; turning on the watch
        // feature through the shadow package manager switches it to "watch".
        assertEquals("", DeviceType.instance.extract(context));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", DeviceType.instance.extract(context));
    }
}
