package com.valbelio.itvplayer.ui.common.playback.error

import com.valbelio.itvplayer.core.domain.playback.PlayerResult

/**
 * Shows the error, if any, that the player finished with.
 */
interface PlayerErrorPresenter {

    fun onPlayerFinished(playerResult: PlayerResult)
}
