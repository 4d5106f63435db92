// Stand-in for a Google Mobile Ads internal: the error log helper.
package app.core;

import android.util.Log;

public class ErrorLogger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
