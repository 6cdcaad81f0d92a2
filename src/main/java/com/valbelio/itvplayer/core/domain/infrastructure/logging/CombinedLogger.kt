/*
 * Holds a list of loggers that only grows. register adds to it, and every logging or setData call
 * walks it in the order loggers were added.
 */
package com.valbelio.itvplayer.core.domain.infrastructure.logging

import com.valbelio.itvplayer.infrastructure.logging.LoggerRegistrar

/**
 * The one Logger handed out by LoggingModule: every entry goes to each logger registered through
 * ApplicationInitializer.registerLoggers, in registration order.
 */
class CombinedLogger : Logger, LoggerRegistrar {
    /**
     * The list is empty until register runs, so entries logged before then reach no logger.
     */
    private val loggers = mutableListOf<Logger>()

    /**
     * Appends without checking for duplicates, so a logger registered twice receives each entry
     * twice.
     */
    override fun register(vararg loggers: Logger) {
        this.loggers.addAll(loggers)
    }

    /**
     * Forwards tag and message unchanged to each logger in turn. An exception thrown by one logger
     * stops the later ones from getting that entry.
     */
    override fun v(tag: String, message: String) = loggers.forEach { it.v(tag, message) }
    override fun i(tag: String, message: String) = loggers.forEach { it.i(tag, message) }
    override fun w(tag: String, message: String) = loggers.forEach { it.w(tag, message) }
    override fun d(tag: String, message: String) = loggers.forEach { it.d(tag, message) }
    override fun e(tag: String, message: String) = loggers.forEach { it.e(tag, message) }
    override fun e(tag: String, message: String, throwable: Throwable?) =
        loggers.forEach { it.e(tag, message, throwable) }

    /**
     * Sends the pair to every registered logger as well, so each keeps its own copy.
     */
    override fun setData(key: String, value: Any?) = loggers.forEach { it.setData(key, value) }
}
