/*
 * Pairs a status code with an optional success body, error text and entitlement flag.
 */
package com.valbelio.itvplayer.services.authentication

data class RawAuthenticationResponse(
    val statusCode: Int,
    val body: RawAuthenticationSuccessResponse?,
    val errorBody: String? = null,
    val hasHadEntitlements: Boolean? = false
)
