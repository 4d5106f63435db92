package app.utils

import android.content.Context
import android.util.Log

/** Debug log of the click counter and ad decisions. */
object LogFile {
    /**
     * Writes only to logcat at error level. The context is not read and no file is written.
     */
    fun e(message: String, context: Context) {
        Log.e("LogFile", message)
    }
}
