/*
 * Holds the token string returned when a code is verified.
 */
package com.valbelio.itvplayer.core.domain.services

data class AuthVerifyCodeResponse(
    val token: String
)
