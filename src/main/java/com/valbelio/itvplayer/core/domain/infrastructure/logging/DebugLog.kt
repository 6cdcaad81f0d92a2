package com.valbelio.itvplayer.core.domain.infrastructure.logging

/**
 * DebugLog is responsible for providing logging in the application. It can hold
 * a reference to a logger and passes log entries to it. It does not log messages
 * if it has no logger attached.
 */
class DebugLog {

    /**
     * The companion implements Logger so DebugLog itself can be passed wherever a Logger is
     * expected. Until initialize runs, every call is silently dropped.
     */
    companion object : Logger {
        private var logger: Logger? = null // optional Logger instance

        /**
         * Use this after app startup to initialize DebugLog with a Logger instance. This allows
         * DebugLog to send log entries to the Logger which will log them to its respective device
         */
        @JvmStatic
        fun initialize(logger: Logger) {
            // A later call replaces the earlier logger.
            this.logger = logger
        }

        override fun v(tag: String, message: String) {
            this.logger?.v(tag, message)
        }

        @JvmStatic
        override fun i(tag: String, message: String) {
            this.logger?.i(tag, message)
        }

        @JvmStatic
        override fun w(tag: String, message: String) {
            this.logger?.w(tag, message)
        }

        @JvmStatic
        override fun d(tag: String, message: String) {
            this.logger?.d(tag, message)
        }

        /**
         * Data fields are ignored here.
         */
        override fun setData(key: String, value: Any?) {}

        @JvmStatic
        override fun e(tag: String, message: String) {
            this.logger?.e(tag, message)
        }

        @JvmStatic
        override fun e(tag: String, message: String, throwable: Throwable?) {
            // A null throwable falls back to the two-argument e, so the logger never receives
            // null.
            if (throwable != null)
                this.logger?.e(tag, message, throwable)
            else
                this.e(tag, message)
        }
    }
}
