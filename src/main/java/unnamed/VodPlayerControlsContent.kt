/*
 * Lays out the on-demand player's controls inside a Box: a full-size column holds the top bar and
 * the bottom bar, and the play and seek controls and the onward journey overlay are drawn over it.
 * Every user action becomes a PlayerControlsAction passed to onAction, except seek-bar positions,
 * which go through onSeek. isContentVisible drives the bars and controls, and the centre controls
 * also hide while replay is available.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.math.abs

import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.bottombar.ui.VodBottomBar
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.PlaybackControls
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.onwardjourney.ui.OnwardJourneyOverlay
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.ui.TopBar
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

/**
 * One seek button tap moves the playhead by this many milliseconds. Dividing the summed offset by
 * it recovers the tap count: an offset of -30000 gives 3 clicks, and integer division drops any
 * remainder.
 */
private const val SEEK_BUTTON_STEP_MS = 10_000L

/**
 * As a BoxScope extension it must be called inside a Box, whose stacking lets the later children
 * draw over the column.
 */
@Composable
fun BoxScope.VodPlayerControlsContent(
    isOverlayVisible: Boolean,
    onInteraction: (Interaction) -> Unit,
    playerControlsState: PlayerControlsState,
    playbackControlsState: PlaybackControlsState,
    onAction: (PlayerControlsAction) -> Unit,
    onSeek: (contentTime: Long) -> Unit,
    talkbackState: TalkbackState,
    isReplayAvailable: Boolean,
    onwardJourneyState: OnwardJourneyUiState,
    pipManager: PipManager,
    dimensions: PlayerControlsDimensions,
    onActivateOnwardJourneyNode: (currentItemUrl: String) -> Unit,
    isContentVisible: Boolean,
) {
    val topBarState = playerControlsState.topBarState
    val bottomBarDimensions = dimensions.bottomBarDimensions
    // seekBarState also feeds the seek-button handler below, which adds the tap offset to its
    // playhead and clamps the result at zero, so seeking back 20000 ms from 5000 ms lands at 0.
    val seekBarState = playerControlsState.bottomBarState.seekBarState
    val subscribeState = playerControlsState.bottomBarState.subscribeState
    val restartState = playerControlsState.bottomBarState.restartState
    val subtitlesState = playerControlsState.bottomBarState.subtitlesState
    val audioDescriptionState = playerControlsState.bottomBarState.audioDescriptionState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back and menu clicks both route into onAction. Talkback in the bar is enabled only while
        // the content is visible, and picture-in-picture follows the top bar state's
        // isInAppPipAllowed.
        TopBar(
            onBackClick = { onAction(PlayerControlsAction.BackPressed) },
            onMenuClick = onAction,
            state = topBarState,
            talkbackState = talkbackState,
            isTalkbackEnabled = isContentVisible,
            isPipEnabled = topBarState.isInAppPipAllowed,
            pipManager = pipManager
        )
        // The weighted spacer takes all leftover height, which pushes the bottom bar to the bottom
        // edge.
        Spacer(Modifier.weight(1f))
        // The language control sends SubtitlesToggled, and dismissing the scrub preview sends
        // ScrubPreviewEnded. onSizeChange does nothing here, and both visibility and enabling
        // track isContentVisible.
        VodBottomBar(
            dimensions = bottomBarDimensions,
            onInteraction = onInteraction,
            onAction = onAction,
            onLanguageChange = { onAction(PlayerControlsAction.SubtitlesToggled) },
            onSeekPosition = onSeek,
            onDismiss = { onAction(PlayerControlsAction.ScrubPreviewEnded) },
            onSizeChange = {},
            isVisible = isContentVisible,
            isEnabled = isContentVisible,
            seekBarState = seekBarState,
            subscribeState = subscribeState,
            restartState = restartState,
            subtitlesState = subtitlesState,
            audioDescriptionState = audioDescriptionState
        )
    }

    // Placed straight in the Box after the column, so it draws above the bars, in the centre.
    PlaybackControls(
        onInteraction = onInteraction,
        visible = isContentVisible && !isReplayAvailable,
        enabled = isContentVisible,
        state = playbackControlsState,
        onPlayPause = { onAction(PlayerControlsAction.PlayPauseToggled) },
        // The buttons' taps arrive summed, ten seconds each, as an offset from the playhead.
        onSeek = { offset ->
            onAction(
                PlayerControlsAction.PlayerSeek(
                    seekSource = SeekSource.SeekButtons,
                    newContentPositionMillis = (seekBarState.playhead + offset).coerceAtLeast(0L),
                    seekButtonsClicks = (abs(offset) / SEEK_BUTTON_STEP_MS).toInt(),
                )
            )
        },
        onClose = { onAction(PlayerControlsAction.BackPressed) }
    )

    // The onward journey (the next episode's card, the "you might like" rail) over the controls.
    OnwardJourneyOverlay(
        playerControlsDimensions = dimensions,
        state = onwardJourneyState,
        onNextEpisodeClick = onActivateOnwardJourneyNode,
        onControlsAction = onAction,
    )
}
