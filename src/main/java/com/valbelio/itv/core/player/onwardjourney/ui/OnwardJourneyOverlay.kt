/*
 * Draws the onward-journey overlay across the whole player area: the next-episode bar sits at the
 * top-left and the "you might like" rail is pushed to the bottom by a weighted spacer. Each
 * section is composed only when its state reports it as available. Every user event leaves through
 * one of two callbacks. Rail events are wrapped into PlayerControlsAction values, and the bar
 * receives the action callback directly. Dimensions and state come from defaults unless the caller
 * supplies them.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.OnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.dimensions.selectOnwardJourneyDimensions
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.onwardjourney.state.YouMightLikeState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme

/**
 * The overlay container of the onward journey.
 * Contains the next episode bar and the "you might like" rail.
 */
@Composable
fun OnwardJourneyOverlay(
    dimensions: OnwardJourneyDimensions = selectOnwardJourneyDimensions(),
    playerControlsDimensions: PlayerControlsDimensions = selectPlayerControlsDimensions(),
    state: OnwardJourneyUiState = OnwardJourneyUiState(),
    onNextEpisodeClick: (String) -> Unit,
    onControlsAction: (PlayerControlsAction) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fade is driven by shouldShow on either section, which is a separate flag from the
        // isAvailable checks that decide whether each section is composed.
        AnimatedVisibility(
            visible = state.nextEpisode.shouldShow || state.youMightLike.shouldShow,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (state.nextEpisode.isAvailable) {
                // The play callback receives a String from the bar, and dismiss is handed
                // onControlsAction as-is, so the bar chooses which action it raises.
                NextEpisodeBar(
                    onwardJourneyDimensions = dimensions,
                    playerControlsDimensions = playerControlsDimensions,
                    nextEpisodeState = state.nextEpisode,
                    onPlayClick = onNextEpisodeClick,
                    onDismissClick = onControlsAction,
                )
            }

            // With a weighted child, the column takes all the height the box allows, and this
            // spacer absorbs whatever the bar leaves, so the rail sits at the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            if (state.youMightLike.isAvailable) {
                // Tile clicks and tile focus are both forwarded with the tile and its position.
                // Focus is reported as an impression, "see all" only resets the inactivity timer,
                // and dismissing the rail hands focus back to the player.
                YouMightLikeRail(
                    dimensions = dimensions.youMightLikeDimensions,
                    state = state.youMightLike,
                    onTileClick = { tile, position ->
                        onControlsAction(PlayerControlsAction.YouMightLikeTileClicked(tile, position))
                    },
                    onTileFocus = { tile, position ->
                        onControlsAction(PlayerControlsAction.YouMightLikeTileImpression(tile, position))
                    },
                    onSeeAllClick = { onControlsAction(PlayerControlsAction.ResetInactivityTimer) },
                    onDismiss = { onControlsAction(PlayerControlsAction.PlayerHasFocus) },
                )
            }
        }
    }
}

/**
 * Renders the overlay inside the app theme with the preview states for both sections and no-op
 * callbacks.
 */
@PlayerDevicePreviews
@Composable
fun OverlayPreviews() {
    ItvTheme {
        OnwardJourneyOverlay(
            state = OnwardJourneyUiState(
                nextEpisode = NextEpisodeState.Preview(),
                youMightLike = YouMightLikeState.Preview(),
            ),
            onNextEpisodeClick = {},
            onControlsAction = {},
        )
    }
}
