// Stand-in for a Google Mobile Ads internal: the generated lite signals message (two timings).
package app.core;

public class SignalsMessage {
    public long firstTiming;
    public long secondTiming;

    public static void setFirstTiming(SignalsMessage message, long value) {
        message.firstTiming = value;
    }

    public static void setSecondTiming(SignalsMessage message, long value) {
        message.secondTiming = value;
    }
}
