/*
 * Routes playlist player events back into the presenter. An error either shows a
 * no-longer-available message for a start-again stream behind the live window, or goes through the
 * presenter's error handling and the onward journey scheduler. An internal change tells the
 * scheduler whether the user paused or whether ads or main content are playing, changes padding
 * only when that content kind switches, and shows or hides the premium banner or guidance. A state
 * change refreshes the view, starts or stops buffering, and on end either autoplays the next item
 * or finishes.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState

class PlayerActivityPresenterImplPlayerListener(
    private val presenter: PlayerActivityPresenterImpl
) : PlaylistPlayer.Listener {

    override fun onError(playlistPlayerError: PlaylistPlayerError) {
        val cause = playlistPlayerError.cause
        // The early return skips both the generic error handling and the scheduler notification.
        if (presenter.isStartAgainAndBehindLiveWindow(cause)) {
            presenter.displayContentNoLongerAvailableMessage()
            return
        }

        presenter.handlePlayerError(playlistPlayerError)

        presenter.onwardJourneyScheduler.onPlayerError()
    }

    override fun onInternalChange() {
        presenter.playerTracker.onInternalChange(presenter.playlistPlayer.info)

        if (!presenter.playlistPlayer.info.isPlayWhenReady &&
            presenter.playlistPlayer.info.breaksInformation.content == BreaksInformation.Content.MAIN) {
            // User paused
            presenter.onwardJourneyScheduler.onPlayerPaused()
        } else {
            // Otherwise content has started to play or ads
            when (presenter.playbackControl.info.breaksInformation.isInBreak) {
                true -> {
                    presenter.onwardJourneyScheduler.onPlayingAds()

                    // lastPlayerContent keeps the previous content kind, so padding changes once
                    // per switch: two ad callbacks in a row toggle padding only on the first.
                    if (presenter.lastPlayerContent != BreaksInformation.Content.AD_BREAK) {
                        presenter.togglePaddingForAds()
                    }
                    presenter.lastPlayerContent = BreaksInformation.Content.AD_BREAK
                }
                false -> {
                    presenter.onwardJourneyScheduler.onPlayingMainContent()

                    if (presenter.lastPlayerContent != BreaksInformation.Content.MAIN) {
                        presenter.togglePaddingForMainContent()
                    }
                    presenter.lastPlayerContent = BreaksInformation.Content.MAIN
                }
            }
        }

        // During the first ident ad or on fast or simulcast requests the banner or guidance is
        // shown, otherwise it is hidden; in both branches the premium banner flag takes precedence
        // over guidance.
        if (presenter.isPlayingFirstIdentAd() ||
            presenter.playbackRequest.isFast ||
            presenter.playbackRequest.isSimulcast) {
            if (presenter.shouldShowPremiumBanner &&
                !presenter.premiumInfoProvider.hasInPlayerDisplayed) {
                presenter.showPremiumBanner()
            } else {
                presenter.showGuidanceIfNecessary()
            }
        } else {
            if (presenter.shouldShowPremiumBanner) {
                presenter.hidePremiumBanner()
            } else {
                presenter.hideGuidanceIfNecessary()
            }
        }
    }

    override fun onStateChanged(newState: PlaylistPlayerState) {
        presenter.refreshView()

        when (newState) {
            PlaylistPlayerState.IDLE -> {
                presenter.stopBuffering()
            }
            PlaylistPlayerState.PREPARING -> {
                presenter.startBuffering()
            }
            PlaylistPlayerState.READY -> {
                presenter.stopBuffering()

                presenter.playerTracker.onPlayerReady()

                presenter.updateHistory()

                presenter.handleSimulcastSubtitles()
            }
            PlaylistPlayerState.ENDED -> {
                presenter.updateHistory()

                val playableItem = presenter.nextPlayableItem
                val timerLength = presenter.autoPlayTimerLength

                // Autoplay needs both a next item and a timer length; if either is null the player
                // finishes with null for all three arguments.
                if (playableItem != null && timerLength != null) {
                    presenter.autoplayAction(playableItem).invoke()
                } else {
                    presenter.finishWithResult(null, null, null)
                }
            }
            else -> {}
        }

        // The tracker is given the player info once more, after the state branch has run.
        presenter.playerTracker.onInternalChange(presenter.playlistPlayer.info)
    }
}
