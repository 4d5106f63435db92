/*
 * Checks that PerfLogger, a shared instance, writes formatted messages to the platform log only
 * while its enabled flag is set, at the level of the method called.
 */
package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PerfLoggerTest {

    @Test
    public void logsUnderFirebasePerformanceOnlyWhenEnabled() {
        PerfLogger logger = PerfLogger.getInstance();
        logger.debugFormatted("%d traces", 2);
        // The logger is disabled by default, so the debug call leaves nothing under the tag.
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").isEmpty());

        logger.enabled = true;
        logger.warnFormatted("%d traces", 1200);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FirebasePerformance").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("1200 traces", item.msg);
        // The instance is shared, so the flag is reset for later tests.
        logger.enabled = false;
    }
}
