/*
 * Holds a temporary refresh token reply; `token` reads the private field.
 */
package com.valbelio.itvplayer.services

data class TempRefreshTokenResponse(
    val success: Boolean,
    val tokenType: String? = null,
    private val tempRefreshToken: String? = null
) {
    val token: String?
        get() = tempRefreshToken
}
