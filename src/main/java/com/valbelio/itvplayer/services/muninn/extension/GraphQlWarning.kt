package com.valbelio.itvplayer.services.muninn.extension

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

/**
 * Logs a GraphQL item that could not be converted. The receiver can only be null, so the result is
 * always null and the item is dropped.
 */
fun Nothing?.withGraphQlWarning(tag: String, message: String): Nothing? = also {
    DebugLog.w(tag, "Failed to convert GraphQL item: $message")
}

@JvmName("withGraphQlWarningFor")
fun withGraphQlWarning(value: Nothing?, tag: String, message: String): Nothing? = value.withGraphQlWarning(tag, message)
