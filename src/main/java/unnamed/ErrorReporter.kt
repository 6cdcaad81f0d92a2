package unnamed

import android.util.Log

/**
 * Reports an unexpected but recoverable state to the log.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun report(message: String) {
        Log.e(TAG, message)
    }
}
