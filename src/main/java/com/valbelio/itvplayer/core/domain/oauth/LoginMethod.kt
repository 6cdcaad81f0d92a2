package com.valbelio.itvplayer.core.domain.oauth

/**
 * How a Kratos login flow is completed; [methodName] is the flow's `method` value.
 */
enum class LoginMethod(val methodName: String) {
    OIDC("oidc"),
}
