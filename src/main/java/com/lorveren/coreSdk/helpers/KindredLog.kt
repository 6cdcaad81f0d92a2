package com.lorveren.coreSdk.helpers

import android.util.Log

// Centralized logging for Kindred SDK.
//
// Logs will only be printed if the log level is equal or more severe than
// `logLevel`.
object KindredLog {

    var logLevel: KLogLevel = KLogLevel.ERROR

    var logTag: String = "Kindred"

    /**
     * Calls android.util.Log.e
     */
    fun e(tag: String, message: String, exception: Exception? = null) {
        // Relies on enum order: a logLevel of NONE suppresses even errors.
        if (logLevel <= KLogLevel.ERROR) {
            // Tags are prefixed with logTag so all SDK output shares one filter.
            Log.e("$logTag:$tag", message, exception)
        }
    }

    /**
     * Calls android.util.Log.i
     */
    fun i(tag: String, message: String) {
        if (logLevel <= KLogLevel.INFO) {
            Log.i("$logTag:$tag", message)
        }
    }

    /**
     * Calls android.util.Log.d
     */
    fun d(tag: String, message: String) {
        if (logLevel <= KLogLevel.DEBUG) {
            Log.d("$logTag:$tag", message)
        }
    }
}
