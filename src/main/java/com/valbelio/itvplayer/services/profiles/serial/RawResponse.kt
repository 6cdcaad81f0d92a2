package com.valbelio.itvplayer.services.profiles.serial

/**
 * Utility class to gain access to the raw response body
 */
data class RawResponse<T>(
    val statusCode: Int,
    val body: T?,
    val errorBody: String?
)
