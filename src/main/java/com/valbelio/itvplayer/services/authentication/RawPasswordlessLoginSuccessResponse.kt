package com.valbelio.itvplayer.services.authentication

/**
 * Raw passwordless ID response returned by the back end. The fields map with the
 * encoded JSON.
 */
data class RawPasswordlessLoginSuccessResponse(
    val code: String
)
