/*
 * Lets a presenter switch a control button between its off and on looks.
 */
package com.valbelio.itvplayer.ui.common.playback.controlbutton

interface PlaybackControlButtonView {

    fun showAsControlOff()

    fun showAsControlOn()
}
