package com.valbelio.itvplayer.core.domain.services

/**
 * What the account service knows about an email address entered at sign-in or sign-up.
 */
enum class UserEmailStatus {
    UNKNOWN_USER,
    ITVX_USER,
    BRITBOX_USER,
    BRITBOX_USER_PASSWORD_REQUIRED,
    LOGGED_IN
}
