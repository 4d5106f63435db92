// Stand-in for Amplitude Utils: string checks.
package com.amplitude.api;

public class Utils {
    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
