/*
 * Lists the places in the app from which a login can be started.
 */
package com.valbelio.itvplayer.ui.login

enum class LoginSource {
    MAIN,
    HUBPLUS,
    DOWNLOADS,
    UNSET,
    COLLECTION
}
