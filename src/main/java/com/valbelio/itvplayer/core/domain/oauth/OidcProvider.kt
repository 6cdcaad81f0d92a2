package com.valbelio.itvplayer.core.domain.oauth

/**
 * An identity provider whose ID token the Kratos login flow takes; [providerName] is the
 * provider's id in that flow.
 */
enum class OidcProvider(val providerName: String) {
    GOOGLE("google"),
}
