/*
 * Turns moments of player navigation into analytics events, all sent through the one injected
 * UserJourneyTracker. Every method except the subscribe and exit ones first narrows the playlist
 * request's playable item to a Production through the private extension at the end of the class.
 * If the item is anything else, nothing is sent, so non-production playback leaves no
 * onward-journey event. Rail and autoplay visibility go out as screen-opened events, while tiles,
 * next-episode and subscribe go out as user-journey events. The class keeps no state, so its
 * methods may be called in any order and any number of times.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.feature.player.onwardjourney.usecase.PrepareNextEpisodePlaylistRequestUseCase.NextEpisodePlaybackState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.OnwardJourneyScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PlayerUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.Production
import javax.inject.Inject

/**
 * The analytics of the player's navigation: the onward journey (next-episode autoplay and the
 * you-might-like rail, which only productions have) and the subscribe button.
 */
class PlayerNavigationEventsTracker @Inject constructor(
    private val userJourneyTracker: UserJourneyTracker,
) {

    /**
     * Sends the rail-opened screen event with the production being played. A request for any other
     * kind of item sends nothing.
     */
    fun trackYouMightLikeVisible(playlistRequest: PlaylistPlayerRequest) {
        playlistRequest.production()?.let {
            userJourneyTracker.sendScreenOpenedEvent(OnwardJourneyScreenEvent.OnwardJourneyRailOpenedEvent(it))
        }
    }

    fun trackAutoplayTimerVisible(playlistRequest: PlaylistPlayerRequest) {
        playlistRequest.production()?.let {
            userJourneyTracker.sendScreenOpenedEvent(OnwardJourneyScreenEvent.OnwardJourneyAutoplayOpenedEvent(it))
        }
    }

    /**
     * The tile's item and position are copied unchanged from the action into the event, next to
     * the production being played.
     */
    fun trackYouMightLikeTileImpression(
        playlistRequest: PlaylistPlayerRequest,
        action: PlayerControlsAction.YouMightLikeTileImpression,
    ) {
        playlistRequest.production()?.let {
            userJourneyTracker.sendUserJourneyEvent(
                OnwardJourneyUserJourneyEvent.OnwardJourneyTileImpression(it, action.item, action.position),
            )
        }
    }

    /**
     * Built like the impression event above, but sends OnwardJourneyTileClicked, so a tile shown
     * and then tapped produces two events.
     */
    fun trackYouMightLikeTileClick(
        playlistRequest: PlaylistPlayerRequest,
        action: PlayerControlsAction.YouMightLikeTileClicked,
    ) {
        playlistRequest.production()?.let {
            userJourneyTracker.sendUserJourneyEvent(
                OnwardJourneyUserJourneyEvent.OnwardJourneyTileClicked(it, action.item, action.position),
            )
        }
    }

    /**
     * A tap on the next episode is an autoplay click; the countdown running out is its end.
     */
    fun trackNextEpisode(playlistRequest: PlaylistPlayerRequest, nextEpisode: NextEpisodePlaybackState.PlayNext) {
        // Both the playing request and the next one must hold productions. If either does not, the
        // method returns before anything is sent, so neither a click nor a countdown end is
        // recorded.
        val current = playlistRequest.production() ?: return
        val next = nextEpisode.newPlaylistPlayerRequest.production() ?: return
        userJourneyTracker.sendUserJourneyEvent(
            if (nextEpisode.clickedNextEpisode) {
                OnwardJourneyUserJourneyEvent.OnwardJourneyAutoplayClick(current, next)
            } else {
                OnwardJourneyUserJourneyEvent.OnwardJourneyAutoplayCountdownEnd(current, next)
            },
        )
    }

    /**
     * Takes no request, so it is sent whatever item is playing.
     */
    fun trackSubscribeButtonClick() {
        userJourneyTracker.sendUserJourneyEvent(PlayerUserJourneyEvent.SubscribeToPremiumClick)
    }

    /**
     * The tracking model has no player exit event, so leaving the player sends nothing.
     */
    fun trackExitClick() = Unit

    /**
     * The as? cast yields null for every playable item that is not a Production. Each caller
     * treats that null as nothing to track.
     */
    private fun PlaylistPlayerRequest.production(): Production? = playbackRequest.playableItem as? Production
}
