/*
 * Turns network request lifecycle events into ACE events for URLs that match a remotely configured
 * entry. sendRequestEvent drops failures that have no HTTP status, reads the configuration
 * entries, picks the first entry that matches the URL, and sends the event built by
 * createAceEvent. Config read, regex and send errors are logged instead of thrown. Event names are
 * the entry name plus a suffix for the lifecycle stage. Only failures whose status is not listed
 * as a success for that entry carry a data map, and sensitive header values in that map are
 * redacted.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.RequestLifecycleInitiated
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.ResponseFailure
import com.valbelio.itvplayer.networking.request.lifecycle.event.RequestLifecycleEvent.ResponseSuccess
import com.valbelio.itvplayer.services.ace.AceEvent
import com.valbelio.itvplayer.services.ace.AceService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Header values that never leave the device in an error event. */
private val redactedHeaderNames = listOf("Authorization", "Cookie", "Set-Cookie")

internal class AceRequestEventSenderImpl(
    private val sessionIdProvider: AceSessionIdProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val aceService: AceService,
    private val logger: Logger,
) : AceRequestEventSender {

    override suspend fun sendRequestEvent(event: RequestLifecycleEvent) {
        when (event) {
            is RequestLifecycleInitiated,
            is ResponseSuccess,
            -> Unit

            is ResponseFailure -> {
                // A failure without a status code is never reported, which also keeps the postfix
                // in createAceEvent non-null.
                if (event.statusCode == null) return
            }
        }

        // If the config cannot be read it is treated as an empty list, so no entry matches and
        // nothing is sent.
        val configurations = runCatching { appConfigFlagReader.aceRequestsConfiguration }
            .onFailure { t ->
                logger.e(
                    tag = TAG,
                    message = "Failed to read ACE request config",
                    throwable = t,
                )
            }
            .getOrDefault(emptyList())
        // Entries with a blank name are skipped, and the first matching entry in list order wins
        // when several match the same URL.
        val config = configurations
            .filter { it.name.isNotBlank() }
            .firstOrNull {
                // containsMatchIn needs only a partial match, so the regex token matches any URL
                // that contains "token" anywhere.
                runCatching { Regex(it.regex).containsMatchIn(event.url) }
                    .getOrElse { t ->
                        logger.e(
                            tag = TAG,
                            message = "Failed to parse regex for ACE request " +
                                "config entry: ${it.name}",
                            throwable = t,
                        )
                        // An invalid regex counts as no match, so later entries are still tried.
                        false
                    }
            } ?: return

        runCatching { aceService.sendEvent(createAceEvent(event, config)) }
            .onFailure { t ->
                logger.e(
                    tag = TAG,
                    message = "Failed to send ACE request event",
                    throwable = t,
                )
            }
    }

    private fun createAceEvent(
        event: RequestLifecycleEvent,
        config: AceRequestConfigEntry,
    ): AceEvent {
        // For example, entry "hydra.start.token.exchange" with a 302 failure gives
        // ".request.success", and with a 500 it gives ".request.error".
        val postfix = when (event) {
            is RequestLifecycleInitiated -> ".request"

            is ResponseFailure -> event.statusCode?.let {
                if (config.hasAceRequestSuccessStatusCode(it)) ".request.success"
                else ".request.error"
            }

            is ResponseSuccess -> ".request.success"
        }

        // Null only for a ResponseFailure without a status, which sendRequestEvent filters out. A
        // direct call with such an event throws IllegalArgumentException.
        requireNotNull(postfix)
        return AceEvent(
            name = "${config.name}$postfix",
            sid = sessionIdProvider.getSid(),
            tid = event.traceId,
            timestamp = event.timestampMillis,
            productPlatform = "mobile",
            data = when (event) {
                is RequestLifecycleInitiated -> null
                is ResponseSuccess -> null
                is ResponseFailure -> {
                    val statusCode = event.statusCode
                    // Uses the same success check as the postfix, so only ".request.error" events
                    // carry data.
                    if (null != statusCode && !config.hasAceRequestSuccessStatusCode(statusCode)) {
                        buildMap<String, Any> {
                            put("requestUrl", event.url)
                            put("requestHeaders", event.requestHeaders.redactHeaders())
                            // Each query parameter name maps to all of its values joined with ",
                            // ", so a=1&a=2 gives "1, 2". A URL that cannot be parsed gives an
                            // empty map.
                            put(
                                "requestParams",
                                event.url.toHttpUrlOrNull()?.queryParameterNames
                                    ?.associateWith { name ->
                                        event.url.toHttpUrl()
                                            .queryParameterValues(name)
                                            .joinToString()
                                    }
                                    .orEmpty(),
                            )
                            put("status", requireNotNull(event.statusCode))
                            put("responseHeaders", event.responseHeaders.redactHeaders())
                            // Only non-blank response bodies are sent
                            event.responseText?.takeIf { it.isNotBlank() }?.let { put("responseText", it) }
                            put("errorId", config.errorId)
                        }
                    } else {
                        null
                    }
                }
            },
        )
    }

    // Names are compared case-insensitively, so "cookie" is redacted too. The keys are kept, so
    // the receiver still sees that the header was present.
    private fun Map<String, String>.redactHeaders() = mapValues { (key, value) ->
        if (redactedHeaderNames.any { it.equals(key, ignoreCase = true) }) {
            "[REDACTED]"
        } else {
            value
        }
    }

    private companion object {
        private const val TAG = "AceRequestEventSenderImpl"
    }
}
