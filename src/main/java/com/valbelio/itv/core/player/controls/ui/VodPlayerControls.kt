package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import unnamed.VodPlayerControlsContent

/**
 * Returns a Composable showing the VOD player controls.
 *
 * @param dimensions UI dimensions of the player controls, defaults to [selectPlayerControlsDimensions].
 * @param playerState The state of the player controls.
 * @param onwardJourneyState Onward journey state of the player controls.
 * @param onAction A callback to be invoked when a player control user action occurs.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for this player controls. You can create and pass in your own remembered [MutableInteractionSource]
 * if you want to observe [Interaction]s and customize the appearance / behavior of this component
 * in different player controls.
 * @param onInteraction A callback to be invoked when an interaction occurs.
 * @param onSelect A callback to be invoked when an onward journey item is selected.
 * @param onBack A callback to be invoked when the controls overlay is tapped (it shows or hides the controls).
 * @param onSeek A callback to be invoked when the user seeks to a new position, the new position is passed in to it.
 * @param onSettings A callback to be invoked when the aspect ratio of the settings content is updated.
 * @param pipManager The [PipManager] passed on to the controls content.
 */
@Composable
fun VodPlayerControls(
    dimensions: PlayerControlsDimensions = selectPlayerControlsDimensions(),
    playerState: PlayerControlsState,
    onwardJourneyState: OnwardJourneyUiState,
    talkbackState: TalkbackState,
    onAction: (PlayerControlsAction) -> Unit,
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    isLoading: Boolean,
    isReplayAvailable: Boolean,
    onSelect: (currentItemUrl: String) -> Unit,
    onBack: () -> Unit,
    onSeek: (contentTime: Long) -> Unit,
    onSettings: (aspectRatio: Float) -> Unit,
    pipManager: PipManager,
) {
    val seekPreviewState = playerState.bottomBarState.seekBarState.scrubPreviewState
    val isSeekPreviewAvailable = seekPreviewState.isAvailable
    // The preview's visible flag only counts while the preview is available, so a stale visible
    // flag cannot open the overlay.
    val isSeekPreviewVisible = isSeekPreviewAvailable && seekPreviewState.isVisible

    val isDragging = remember { mutableStateOf(false) }
    // Seeded from the play state at first composition; afterwards it changes only in the effect
    // below, while the seek preview overlay is inactive.
    val wasPlaying = remember { mutableStateOf(playerState.playbackControlsState.isPlaying) }

    // Restarts whenever the source or availability changes. When the preview becomes unavailable,
    // a drag still marked as in progress is cleared and nothing is collected.
    LaunchedEffect(interactionSource, isSeekPreviewAvailable) {
        if (!isSeekPreviewAvailable) {
            isDragging.value = false
            return@LaunchedEffect
        }
        // Suspends until the effect is cancelled. Only drag start, stop and cancel change the
        // flag; other interactions are ignored.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> isDragging.value = true
                is DragInteraction.Stop,
                is DragInteraction.Cancel,
                -> isDragging.value = false
            }
        }
    }

    // Dragging the seek bar opens the preview before the state reports it visible, and it stays
    // open while either holds.
    val isSeekPreviewOverlayActive = isSeekPreviewAvailable && (isDragging.value || isSeekPreviewVisible)
    // While loading, the overlay shows unless the seek preview has taken over the screen.
    val isControlsOverlayVisible = isLoading && !isSeekPreviewOverlayActive
    // Content stays composed whenever the overlay shows or the seek preview is active.
    val isControlsContentVisible = isLoading || isSeekPreviewOverlayActive

    LaunchedEffect(
        playerState.playbackControlsState.isPlaying,
        isSeekPreviewOverlayActive,
    ) {
        // Snapshots the play state only while the preview is inactive. If playback stops mid-scrub
        // (true to false), the controls keep showing playing until the preview closes, then pick
        // up false.
        if (!isSeekPreviewOverlayActive) {
            wasPlaying.value = playerState.playbackControlsState.isPlaying
        }
    }

    // While the seek preview is active, keep showing the play state from before it opened
    val playbackControlsState = if (isSeekPreviewOverlayActive) {
        playerState.playbackControlsState.copy(
            isPlaying = wasPlaying.value,
        )
    } else {
        playerState.playbackControlsState
    }

    PlayerControlsOverlay(
        dimensions = dimensions,
        source = interactionSource,
        visible = isControlsContentVisible,
        showBackground = isControlsOverlayVisible,
        onClick = onBack,
        onZoomChange = onSettings,
    ) {
        VodPlayerControlsContent(
            isOverlayVisible = isControlsOverlayVisible,
            onInteraction = onInteraction,
            playerControlsState = playerState,
            playbackControlsState = playbackControlsState,
            onAction = onAction,
            onSeek = onSeek,
            talkbackState = talkbackState,
            isReplayAvailable = isReplayAvailable,
            onwardJourneyState = onwardJourneyState,
            pipManager = pipManager,
            dimensions = dimensions,
            onActivateOnwardJourneyNode = onSelect,
            isContentVisible = isControlsContentVisible,
        )
    }
}

@PlayerDevicePreviews
@Composable
fun VodPlayerControlsPreviews() {
    ItvTheme {
    }
}
