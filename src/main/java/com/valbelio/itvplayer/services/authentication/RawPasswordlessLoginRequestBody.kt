package com.valbelio.itvplayer.services.authentication

/**
 * Body of the passwordless ID retrieval request.
 */
data class RawPasswordlessLoginRequestBody(
    val email: String,
    val deviceType: String = "MOBILE"
)
