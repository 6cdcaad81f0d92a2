package com.valbelio.itvplayer.dependencies.android.logging

import android.util.Log
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

/**
 * Writes log entries to the device log (logcat) at their own priority.
 */
class Logcat : Logger {
    override fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    /**
     * Logcat keeps no data beside its entries.
     */
    override fun setData(key: String, value: Any?) {}
}
