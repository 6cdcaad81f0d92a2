/*
 * Contract for deciding whether the cookies policy screen must be shown, and for recording that it
 * was shown.
 */
package com.valbelio.itvplayer.feature.splash.checks

interface CookiesPolicyCheck {
    val currentPolicyVersion: Int
    fun showCookiesPolicy(): Boolean
    fun setLastShownVersion(version: Int)
}
