package com.valbelio.itvplayer.services.authentication

/**
 * Request body for verifying a code
 */
data class RawVerifyCodeRequestBody(
    val code: String
)
