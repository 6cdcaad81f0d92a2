/*
 * Lookup result holding a nullable broadcaster and an error that defaults to null.
 */
package com.valbelio.itvplayer.services

data class BroadcasterServiceResponse(
    val broadcaster: String?,
    val error: BroadcasterServiceError? = null
)
