/*
 * Sends reported errors to Logcat at error level with their stack trace.
 */
package unnamed

import android.util.Log

/** Reports a fault that the app survives. */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("ErrorReporter", error.message, error)
    }
}
