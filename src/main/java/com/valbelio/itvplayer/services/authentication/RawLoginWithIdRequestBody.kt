package com.valbelio.itvplayer.services.authentication

/**
 * Body of the password login request.
 */
data class RawLoginWithIdRequestBody(
    val itvId: String,
    val password: String,
    val nonce: String
) {
    /**
     * Constant fields sent with every request, outside the data class equality.
     */
    val scope = "content"
    val grant_type = "password"
}
