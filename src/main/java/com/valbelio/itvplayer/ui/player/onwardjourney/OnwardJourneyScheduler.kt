package com.valbelio.itvplayer.ui.player.onwardjourney

import com.valbelio.itvplayer.entities.content.EndCredits

/**
 * Interface to report player state changes, to schedule displaying and hiding the onward journey
 * overlay.
 */
interface OnwardJourneyScheduler {
    /**
     * Call once per instance; SimpleOnwardJourneyScheduler throws IllegalStateException on a
     * second call.
     */
    fun start(
        endCredits: EndCredits,
        showAction: () -> Unit,
        hideAction: () -> Unit
    )

    fun onPlayerDestroyed()

    fun onPlayerError()

    fun onPlayerPaused()

    fun onPlayingAds()

    fun onPlayingMainContent()
}
