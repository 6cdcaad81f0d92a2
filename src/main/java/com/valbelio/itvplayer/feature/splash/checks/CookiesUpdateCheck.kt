/*
 * Contract for deciding whether to show a cookies update and for marking it shown.
 */
package com.valbelio.itvplayer.feature.splash.checks

interface CookiesUpdateCheck {
    fun showCookiesUpdate(): Boolean
    fun shownToUser()
}
