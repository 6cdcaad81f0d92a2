package com.valbelio.itvplayer.shared.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

/**
 * Sends log entries to Firebase Crashlytics: every entry becomes a breadcrumb of the next crash
 * report, an error with a throwable is recorded as a non-fatal, and data becomes custom keys.
 * Where Firebase is not set up for the process, entries are dropped.
 */
class CrashlyticsWrapper : Logger {

    private val crashlytics: FirebaseCrashlytics? by lazy { runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() }

    override fun v(tag: String, message: String) = log("V", tag, message)

    override fun i(tag: String, message: String) = log("I", tag, message)

    override fun w(tag: String, message: String) = log("W", tag, message)

    override fun d(tag: String, message: String) = log("D", tag, message)

    override fun e(tag: String, message: String) = log("E", tag, message)

    override fun e(tag: String, message: String, throwable: Throwable?) {
        log("E", tag, message)
        throwable?.let { crashlytics?.recordException(it) }
    }

    override fun setData(key: String, value: Any?) {
        crashlytics?.setCustomKey(key, value.toString())
    }

    private fun log(priority: String, tag: String, message: String) {
        crashlytics?.log("$priority/$tag: $message")
    }
}
