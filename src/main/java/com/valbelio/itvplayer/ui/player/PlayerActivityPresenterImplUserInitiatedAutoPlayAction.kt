/*
 * Action for a user tap on autoplay: it records the tap with the tracker, then runs the same steps
 * as automatic autoplay.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.entities.feed.PlayableItem

class PlayerActivityPresenterImplUserInitiatedAutoPlayAction(
    private val presenter: PlayerActivityPresenterImpl,
    private val playableItem: PlayableItem
) : () -> Unit {
    override fun invoke() {
        presenter.playerTracker.onUserTappedAutoPlay(playableItem)

        presenter.autoplayAction(playableItem).invoke()
    }
}
