/*
 * Holds a PKCE verifier and its challenge, with the method defaulting to S256 (SHA-256).
 */
package com.valbelio.itvplayer.core.domain.oauth

data class PkcePair(
    val codeVerifier: String,
    val codeChallenge: String,
    val codeChallengeMethod: String = CODE_CHALLENGE_METHOD_S256,
) {
    companion object {
        const val CODE_CHALLENGE_METHOD_S256 = "S256"
    }
}
