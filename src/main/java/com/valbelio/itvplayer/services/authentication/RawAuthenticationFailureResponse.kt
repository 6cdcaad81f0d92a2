/*
 * Data holder carrying a single error string for a failed authentication.
 */
package com.valbelio.itvplayer.services.authentication

data class RawAuthenticationFailureResponse(
    val error: String
)
