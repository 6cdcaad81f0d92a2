package com.valbelio.itvplayer.core.domain.infrastructure.logging

/**
 * A log destination: DebugLog, CombinedLogger and the device loggers all take entries through it.
 */
interface Logger {
    fun v(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable?)

    /**
     * Attaches a key/value pair to later entries (crash reports keep it beside the log).
     */
    fun setData(key: String, value: Any?)
}
