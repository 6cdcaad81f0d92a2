/*
 * Declares the casting calls the main screen forwards: the route button and cast button set-up,
 * expanding and closing cast controls, disconnecting, and reacting to a finished player.
 */
package com.valbelio.itvplayer.ui.main.casting

import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface MainCastingPresenter : Presenter {
    fun addMediaRouteButton(mediaRouteButton: MediaRouteButton)
    fun closeExpandedCastControls()
    fun disconnect()
    fun onPlayerFinished(playerResult: PlayerResult)
    fun setUpCastButton()
    fun tryExpandCastControls()
}
