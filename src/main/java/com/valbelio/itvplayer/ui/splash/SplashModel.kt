/*
 * Declares the two session flags the splash flow records.
 */
package com.valbelio.itvplayer.ui.splash

interface SplashModel {
    fun setAppInitialised()

    fun setSplashPlayed()
}
