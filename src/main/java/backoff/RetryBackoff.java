/*
 * Tracks failed HTTP responses and decides whether a new request may go out. onResponse classifies
 * a status code: 2xx, 401 and 404 reset the failure count, and any other code increments it and
 * sets retryAtMillis to the clock time plus a delay. isRequestAllowed lets requests through while
 * there are no failures, or once the clock passes retryAtMillis. Both methods lock on this
 * instance.
 */
package backoff;

import java.util.concurrent.TimeUnit;

import util.Clock;

public class RetryBackoff {

  public static final long defaultDelayMillis = TimeUnit.HOURS.toMillis(24);
  public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(30);

  public long retryAtMillis;
  public int failureCount;
  public final Clock clock = Clock.create();

  public void onResponse(int code) {

    synchronized (this) {
      // 401 and 404 count as success here, so they clear failures and leave retryAtMillis
      // unchanged.
      boolean isOKResponse =
              ((code >= 200 && code < 300) || code == 401 || code == 404);

      if (isOKResponse) {
        synchronized (this) {
          failureCount = 0;
        }
        return;
      }

      this.failureCount += 1;

      long delayMillis;
      synchronized (this) {

        boolean isRetryOKResponse =
                (code == 429 || (code >= 500 && code < 600));

        long result;

        if (!isRetryOKResponse) {
          result = defaultDelayMillis;
        } else {
          double multiplier = Math.pow(2, this.failureCount);
          long randomNumberMillis = (long)(Math.random() * 1000);

          // For 429 and 5xx, the delay is 2^failureCount ms plus 0 to 999 random ms, capped at
          // maxDelayMillis; the third failure gives 8 plus up to 999 ms. Other failures, such as
          // 400 or 403, wait defaultDelayMillis, which is not capped.
          result = (long)Math.min(multiplier + randomNumberMillis, maxDelayMillis);
        }

        delayMillis = result;
      }

      this.retryAtMillis = this.clock.millis() + delayMillis;

    }
  }

  public synchronized boolean isRequestAllowed() {
    // The comparison is strict, so a call made exactly at retryAtMillis is still refused.
    return this.failureCount == 0 || this.clock.millis() > this.retryAtMillis;
  }
}
