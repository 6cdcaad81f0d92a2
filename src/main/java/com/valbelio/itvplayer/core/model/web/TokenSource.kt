package com.valbelio.itvplayer.core.model.web

/**
 * The sign-in call the user's tokens came from; stored by name.
 */
enum class TokenSource {
    LEGACY,
    OAUTH
}
