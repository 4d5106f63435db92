/*
 * Tests RetryBackoff's gate. A server error blocks requests until retryAtMillis, a later 404
 * response clears the failure count, and another failure status waits at least defaultDelayMillis.
 */
package backoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryBackoffTest {

    @Test
    public void serverErrorBlocksUntilRetryTimeAndSuccessClears() {
        RetryBackoff backoff = new RetryBackoff();
        long before = System.currentTimeMillis();
        backoff.onResponse(503);
        assertFalse(backoff.isRequestAllowed());
        // First failure: 2^1 ms plus up to 999 ms of spread.
        long delay = backoff.retryAtMillis - before;
        // The upper bound adds the time spent since before was taken, so a slow run does not fail.
        assertTrue(delay >= 2 && delay <= 1001 + (System.currentTimeMillis() - before));

        // Moving the retry time into the past reopens the gate without waiting.
        backoff.retryAtMillis = before - 1;
        assertTrue(backoff.isRequestAllowed());

        backoff.onResponse(404);
        // A 404 resets the count to zero and leaves requests allowed.
        assertEquals(0, backoff.failureCount);
        assertTrue(backoff.isRequestAllowed());
    }

    @Test
    public void otherFailureWaitsADay() {
        RetryBackoff backoff = new RetryBackoff();
        long before = System.currentTimeMillis();
        backoff.onResponse(400);
        assertTrue(backoff.retryAtMillis - before >= RetryBackoff.defaultDelayMillis);
        assertFalse(backoff.isRequestAllowed());
    }
}
