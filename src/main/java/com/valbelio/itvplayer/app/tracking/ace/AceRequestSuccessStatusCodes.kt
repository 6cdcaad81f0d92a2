/*
 * Maps ACE config entry names to HTTP statuses that count as success; names not listed have no
 * success statuses.
 */
package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.model.ace.AceRequestConfigEntry
import java.net.HttpURLConnection

private val successStatusCodes = mapOf(
    "hydra.start.token.exchange" to setOf(
        HttpURLConnection.HTTP_MOVED_TEMP,
    ),
)

internal fun AceRequestConfigEntry.hasAceRequestSuccessStatusCode(
    statusCode: Int,
) = statusCode in successStatusCodes[name].orEmpty()
