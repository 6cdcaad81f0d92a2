/*
 * Declares one call, which hands the rating presenter the result of a finished player.
 */
package com.valbelio.itvplayer.ui.main.rating

import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.ui.common.mothers.Presenter

interface RatingPresenter : Presenter {
    fun onPlayerFinished(playerResult: PlayerResult)
}
