/*
 * A lazily created singleton that writes to android.util.Log under one fixed tag. Every method
 * discards its message unless enabled is true, and enabled starts as false. The formatted methods
 * use Locale.ENGLISH so that numbers are formatted the same way whatever the device locale is.
 * Building a logger also makes sure that PerfConstants.instance exists.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public class PerfLogger {
  /**
   * volatile lets the double-checked locking in getInstance publish a fully constructed logger to
   * other threads.
   */
  public static volatile PerfLogger instance;

  public final PerfConstants delegate;

  public boolean enabled = false;

  /**
   * The class lock lets loggers built at the same moment on different threads share a single
   * PerfConstants instance.
   */
  public PerfLogger() {
    PerfConstants constants;
    synchronized (PerfConstants.class) {
      if (PerfConstants.instance == null) {
        PerfConstants.instance = new PerfConstants();
      }
      constants = PerfConstants.instance;
    }
    delegate = constants;
  }

  public void debug(String message) {
    if (enabled) {
      Log.d("FirebasePerformance", message);
    }
  }

  public void debugFormatted(String message, Object... args) {
    if (enabled) {
      // The formatting runs only when logging is enabled; a pattern that does not match its
      // arguments makes String.format throw.
      String formatted = String.format(Locale.ENGLISH, message, args);
      Log.d("FirebasePerformance", formatted);
    }
  }

  public void errorFormatted(String message, Object... args) {
    if (enabled) {
      String formatted = String.format(Locale.ENGLISH, message, args);
      Log.e("FirebasePerformance", formatted);
    }
  }

  public void infoFormatted(String message, Object... args) {
    if (enabled) {
      String formatted = String.format(Locale.ENGLISH, message, args);
      Log.i("FirebasePerformance", formatted);
    }
  }

  public void warn(String message) {
    if (enabled) {
      Log.w("FirebasePerformance", message);
    }
  }

  public void warnFormatted(String message, Object... args) {
    if (enabled) {
      String formatted = String.format(Locale.ENGLISH, message, args);
      Log.w("FirebasePerformance", formatted);
    }
  }

  /**
   * The check outside the lock skips locking once the instance exists; the check inside the lock
   * stops two threads from each creating a logger.
   */
  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }
}
