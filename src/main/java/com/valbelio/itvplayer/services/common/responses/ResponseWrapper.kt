/*
 * Pairs a response status code and a typed body with an optional raw error body string.
 */
package com.valbelio.itvplayer.services.common.responses

data class ResponseWrapper<T>(
    val statusCode: Int,
    val body: T,
    val errorBody: String?
)
