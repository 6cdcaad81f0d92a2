/*
 * Callable that moves playback on to another item: it pauses the current playback, asks the bottom
 * slider to hide, records the start of autoplay checks, then hands the wrapped item to the attempt
 * manager.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.entities.feed.AutoPlayableItem
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.ui.player.watchnext.BottomSliderStateHandler

class PlayerActivityPresenterImplAutoplayAction(
    private val presenter: PlayerActivityPresenterImpl,
    private val playableItem: PlayableItem,
) : () -> Unit {
    override fun invoke() {
        presenter.playbackControl.pause()

        presenter.sliderStateHandler.handleAction(
            BottomSliderStateHandler.Action.AUTOMATIC_REQUEST_TO_HIDE
        )

        presenter.playerTracker.onAutoPlayChecksStart()

        presenter.playbackAttemptManager.startChecks(AutoPlayableItem(playableItem)) {
            // Given to the attempt manager as its completion callback; when it runs, this player
            // closes.
            presenter.closePlayerFollowingNewInstanceLaunch()
        }
    }
}
