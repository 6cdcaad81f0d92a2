/*
 * Contract for checking Play Services availability and exposing the resulting code.
 */
package com.valbelio.itvplayer.feature.splash.checks

interface PlayServicesCheck {
    val resultCode: Int
    fun checkPlayServices(): Boolean
}
