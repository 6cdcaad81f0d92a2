/*
 * Turns player events into the talkback part of PlayerUiState, which holds the text and ad-break
 * announcements for a screen reader. A loaded playlist sets the content announcement and exit
 * location and clears any ad state. Starting an ad break, the countdown first becoming visible,
 * and pausing or resuming while it is visible each produce a new AdBreakAnnouncement.
 * wasAdCountdownVisible and adBreakRemainingMs carry the countdown from one event to the next, so
 * a pause can announce the remaining time without a fresh ad position. Ending an ad or break
 * clears all of this, and any other event returns the state unchanged.
 */
package com.valbelio.itv.feature.player.accessibility

import com.valbelio.itv.core.player.accessibility.state.AdBreakAnnouncement
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.advert.AdBreakLozengeState
import com.valbelio.itv.core.player.advert.AdBreakLozengeStateCalculator
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.AdEnded
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.AdPositionUpdate
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ContentBreakEnded
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.ContentBreakStarted
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaybackPaused
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaybackResumed
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent.PlaylistLoaded
import com.valbelio.itvplayer.common.state.StateReducer
import javax.inject.Inject

class TalkbackReducer @Inject constructor(
    private val lozengeStateCalculator: AdBreakLozengeStateCalculator,
) : StateReducer<PlayerUiState, PlayerEvent, TalkbackState> {

    override fun invoke(currentState: PlayerUiState, event: PlayerEvent): TalkbackState {
        val state = currentState.talkbackState
        return when (event) {
            is PlaylistLoaded -> {
                val request = event.playlistPlayerRequest.playbackRequest
                state.copy(
                    contentAnnouncement = when {
                        // Clips announce only their title. Other content joins programme and
                        // content title, so programme "A" with content "B" gives "A, B", and a
                        // null content title becomes an empty string.
                        request.isClip -> request.contentInfo.contentTitle.orEmpty()
                        else -> "${request.contentInfo.programmeTitle}, ${request.contentInfo.contentTitle.orEmpty()}"
                    },
                    exitLocation = when {
                        request.isClip -> TalkbackState.ExitLocation.Home
                        // Simulcast and FAST streams both exit to Live. Only non-clip content that
                        // is neither of these exits to Programme.
                        request.isSimulcast || request.isFast -> TalkbackState.ExitLocation.Live
                        else -> TalkbackState.ExitLocation.Programme
                    },
                    adBreakAnnouncement = null,
                    wasAdCountdownVisible = false,
                    adBreakRemainingMs = 0L,
                )
            }

            // Resets the countdown flag and time, so the first visible countdown in this break
            // produces its own REMAINING_TIME announcement.
            ContentBreakStarted -> state.copy(
                adBreakAnnouncement = AdBreakAnnouncement(
                    id = nextAnnouncementId(state),
                    type = AdBreakAnnouncement.Type.BREAK_STARTED,
                ),
                wasAdCountdownVisible = false,
                adBreakRemainingMs = 0L,
            )

            is AdPositionUpdate -> {
                val adPosition = event.adPosition
                val player = event.player
                // Falls back to a hidden lozenge when there is no ad position, no player or no calculated state
                val lozengeState = if (adPosition != null && player != null) {
                    // The calculator runs only when both the ad position and the player are
                    // present.
                    lozengeStateCalculator.invoke(player, adPosition)
                } else {
                    null
                } ?: AdBreakLozengeState()
                val showCountdown = lozengeState.isVisible
                when {
                    // Announces only when the countdown goes from hidden to visible. Later updates
                    // while it stays visible only refresh adBreakRemainingMs, so each position
                    // tick does not add a new announcement.
                    showCountdown && !state.wasAdCountdownVisible -> state.copy(
                        wasAdCountdownVisible = true,
                        adBreakRemainingMs = lozengeState.remainingMs,
                        adBreakAnnouncement = AdBreakAnnouncement(
                            nextAnnouncementId(state),
                            AdBreakAnnouncement.Type.REMAINING_TIME,
                            lozengeState.remainingMs,
                        ),
                    )

                    else -> state.copy(
                        wasAdCountdownVisible = showCountdown,
                        adBreakRemainingMs = if (showCountdown) {
                            lozengeState.remainingMs
                        } else {
                            // A hidden countdown clears the flag and zeroes the time. The next
                            // update that makes it visible therefore announces again.
                            0
                        },
                    )
                }
            }

            PlaybackPaused -> when {
                // Uses the time stored by the last position update. For example, if that update
                // stored 15000 ms, pausing announces PAUSED_REMAINING_TIME with 15000.
                state.wasAdCountdownVisible -> state.copy(
                    adBreakAnnouncement = AdBreakAnnouncement(
                        nextAnnouncementId(state),
                        AdBreakAnnouncement.Type.PAUSED_REMAINING_TIME,
                        state.adBreakRemainingMs,
                    ),
                )

                else -> state
            }

            PlaybackResumed -> when {
                // Resuming announces PLAYING only while a countdown is visible. Otherwise the
                // state comes back untouched.
                state.wasAdCountdownVisible -> state.copy(
                    adBreakAnnouncement = AdBreakAnnouncement(
                        id = nextAnnouncementId(state),
                        type = AdBreakAnnouncement.Type.PLAYING,
                    ),
                )

                else -> state
            }

            // Clearing the announcement means the next id starts again at 1.
            AdEnded, is ContentBreakEnded -> state.copy(
                wasAdCountdownVisible = false,
                adBreakRemainingMs = 0L,
                adBreakAnnouncement = null,
            )

            else -> state
        }
    }

    companion object {
        /**
         * Each new id is one above the current announcement's id, so 3 becomes 4, and a null
         * announcement gives 1. Two announcements of the same type in a row therefore still carry
         * different ids.
         */
        private fun nextAnnouncementId(state: TalkbackState) = (state.adBreakAnnouncement?.id ?: 0L) + 1L
    }
}
