package com.valbelio.itvplayer.services.muninn.extension

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog

/**
 * Logs a GraphQL item that could not be converted and hands back the receiver unchanged (every
 * caller passes null, so the item is dropped).
 */
fun <T> T.withGraphQlWarning(tag: String, message: String): T = also {
    DebugLog.w(tag, "Failed to convert GraphQL item: $message")
}

@JvmName("withGraphQlWarningFor")
fun <T> withGraphQlWarning(value: T, tag: String, message: String): T = value.withGraphQlWarning(tag, message)
