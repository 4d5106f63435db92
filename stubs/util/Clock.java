// Stand-in for a Firebase Installations internal: the wall clock RetryBackoff reads.
package util;

public class Clock {
    public static Clock create() {
        return new Clock();
    }

    public long millis() {
        return System.currentTimeMillis();
    }
}
