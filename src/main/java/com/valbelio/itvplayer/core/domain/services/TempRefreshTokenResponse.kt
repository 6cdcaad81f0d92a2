/*
 * Holds a temporary refresh token result; token exposes the private field read-only.
 */
package com.valbelio.itvplayer.core.domain.services

data class TempRefreshTokenResponse(
    val success: Boolean,
    val tokenType: String? = null,
    private val tempRefreshToken: String? = null
) {
    val token
        get() = tempRefreshToken
}
