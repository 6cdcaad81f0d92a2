package com.valbelio.itvplayer.services.authentication

/**
 * Class representing the response when requesting a token refresh
 */
data class RawTempRefreshTokenResponse(
    val statusCode: Int,
    val body: RawTempRefreshSuccessResponse?,
    val errorBody: String? = null
)
