package unnamed

import android.util.Log

/** Logs an error the caller recovers from (the caller then renders nothing). */
object ErrorLogger {
    @JvmStatic
    fun logError(message: String) {
        Log.e("ErrorLogger", message)
    }
}
