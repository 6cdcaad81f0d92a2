package com.valbelio.itvplayer.services.authentication

/**
 * Body of the login request.
 */
data class RawLoginRequestBody(
    val username: String,
    val password: String,
    val nonce: String
) {
    /**
     * Declared in the body, so these stay out of equals and copy, yet Gson still serialises them.
     */
    val scope = "content"
    val grant_type = "password"
}
