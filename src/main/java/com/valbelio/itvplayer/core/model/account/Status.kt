package com.valbelio.itvplayer.core.model.account

/**
 * The sign-in state an [Account] is in.
 */
enum class Status {
    LOADING,
    LOGGED_IN,
    LOGGED_OUT
}
