/*
 * Pairs an OAuth scope string with the Hydra client id that requests it, predefining content and
 * profile.
 */
package com.valbelio.itvplayer.core.domain.oauth

data class OAuthScope(
    val scope: String,
    val clientId: String
) {
    companion object {
        val content = OAuthScope("openid offline_access content", "hydra-client-content-scope")
        val profile = OAuthScope("profile", "hydra-client-profile-scope")
    }
}
