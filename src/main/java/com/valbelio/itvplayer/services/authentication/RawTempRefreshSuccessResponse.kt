/*
 * Holds a token type and a temporary refresh token string.
 */
package com.valbelio.itvplayer.services.authentication

data class RawTempRefreshSuccessResponse(
    val token_type: String,
    val tmp_refresh_token: String
)
