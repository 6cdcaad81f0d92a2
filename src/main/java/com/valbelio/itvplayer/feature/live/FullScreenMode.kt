/*
 * Declares one operation for switching a screen into or out of full-screen display.
 */
package com.valbelio.itvplayer.feature.live

interface FullScreenMode {

    fun setFullscreen(showAsFullScreen: Boolean)
}
