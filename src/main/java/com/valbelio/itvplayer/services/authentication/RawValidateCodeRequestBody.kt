package com.valbelio.itvplayer.services.authentication

/**
 * Request body for validating a code together with its token
 */
data class RawValidateCodeRequestBody(
    val code: String,
    val token: String
)
