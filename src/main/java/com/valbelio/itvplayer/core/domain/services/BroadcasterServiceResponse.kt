/*
 * Pairs a nullable broadcaster string with an optional error, which defaults to null.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.services.BroadcasterServiceError

data class BroadcasterServiceResponse(
    val broadcaster: String?,
    val error: BroadcasterServiceError? = null
)
