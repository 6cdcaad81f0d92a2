package com.valbelio.itvplayer.services.common.requests

/**
 * Which of the user's scoped access tokens a request carries.
 */
enum class TokenScope {
    CONTENT,
    PROFILES
}
