package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.time.Duration

import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.bottombar.ui.SkipControlsRow
import com.valbelio.itv.core.player.bottombar.ui.VodBottomBar
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.PlaybackControls
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.ui.TopBar

@Composable
fun BoxScope.VodPlayerControlsContent(
    isCastAvailable: Boolean,
    onBackClick: (Any) -> Unit,
    playerControlsState: PlayerControlsState,
    playbackControlsState: PlaybackControlsState,
    onSeekRequest: (Any) -> Unit,
    onPlaybackClick: (Any) -> Unit,
    talkbackState: TalkbackState,
    isTalkbackEnabled: Boolean,
    onwardJourneyState: OnwardJourneyUiState,
    pipManager: PipManager,
    playerControlsDimensions: PlayerControlsDimensions,
    onSubtitlesClick: (Any) -> Unit,
    showVodSeekBarBlinkingSkipButtons: Boolean,
) {
    // Last bottom bar offset passed to SkipControlsRow. It stays IntOffset.Zero until a
    // measurement is stored, and only while isCastAvailable is true.
    var newBottomBarMeasuredHeight by remember {
        mutableStateOf(IntOffset.Zero)
    }

    // Stores the measured offset of the bottom bar, used to place the skip controls row
    val onBottomBarMeasured: (IntOffset) -> Unit =
        remember(key1 = isCastAvailable) {
            { offset ->
                if (isCastAvailable) {
                    // When isCastAvailable is false, reports are dropped and the skip row keeps
                    // the last stored offset.
                    newBottomBarMeasuredHeight = offset
                }
            }
        }
    val topBarState = playerControlsState.topBarState
    // The next episode button shows only if it is offered and the user has not dismissed it.
    val shouldShowNextButton = onwardJourneyState.nextEpisode.shouldShow &&
            !onwardJourneyState.nextEpisode.userHasDismissedNextEpisode
    val bottomBarDimensions = playerControlsDimensions.bottomBarDimensions
    // Remembered per onSeekRequest so VodBottomBar gets the same lambda instance across
    // recompositions. A new onSeekRequest builds a new wrapper.
    val bottomBarSeekBarScrub: (Duration) -> Unit =
        remember(onSeekRequest) { { position -> onSeekRequest(SeekBarScrub(position)) } }
    val bottomBarSeekBarSkipClicked: () -> Unit =
        remember(onSeekRequest) { { onSeekRequest(SeekBarSkipClicked) } }
    val seekBarState = playerControlsState.bottomBarState.seekBarState
    val subscribeState = playerControlsState.bottomBarState.subscribeState
    val restartState = playerControlsState.bottomBarState.restartState
    val subtitlesState = playerControlsState.bottomBarState.subtitlesState
    val audioDescriptionState = playerControlsState.bottomBarState.audioDescriptionState

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBackClick = onBackClick,
            onMuteClick = onSeekRequest,
            state = topBarState,
            talkbackState = talkbackState,
            showVodSeekBarBlinkingSkipButtons = isCastAvailable,
            isTalkbackEnabled = isTalkbackEnabled,
            shouldShowNextEpisodeButton = shouldShowNextButton,
            pipManager = pipManager
        )
        // The weighted spacer takes the leftover height, holding TopBar at the top and
        // VodBottomBar at the bottom.
        Spacer(Modifier.weight(1f))
        VodBottomBar(
            bottomBarDimensions,
            onBackClick = onBackClick,
            onSeekRequest = onSeekRequest,
            onSubtitlesClick = onSubtitlesClick,
            onSeekBarScrub = bottomBarSeekBarScrub,
            onSeekBarSkipClick = bottomBarSeekBarSkipClicked,
            onBottomBarMeasured = onBottomBarMeasured,
            showVodSeekBarBlinkingSkipButtons = showVodSeekBarBlinkingSkipButtons,
            isCastAvailable = isCastAvailable,
            state = seekBarState,
            subscribeState = subscribeState,
            restartState = restartState,
            subtitlesState = subtitlesState,
            audioDescriptionState = audioDescriptionState
        )
    }

    // This column fills the whole box and stacks its content at the bottom. Being a later child of
    // the Box, it draws over the bars.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the offset measured from VodBottomBar so the skip buttons line up with the bar.
        SkipControlsRow(
            skipIntro = playerControlsState.bottomBarState.skipIntroState,
            skipRecap = playerControlsState.bottomBarState.skipRecapState,
            skipTrailer = playerControlsState.bottomBarState.skipTrailerState,
            showVodSeekBarBlinkingSkipButtons = isCastAvailable,
            skipControlsHeight = newBottomBarMeasuredHeight,
            onSeekRequest = onSeekRequest
        )
    }

    // Placed straight in the Box after both columns, so it draws above them.
    PlaybackControls(
        onBackPress = onBackClick,
        showVodSeekBarBlinkingSkipButtons = isCastAvailable,
        isReplayAvailable = playerControlsState.isReplayAvailable,
        playbackControlsState = playbackControlsState,
        onPlayerStateAction = { onSeekRequest(InitialLoadAccountingForOuterSpinner) },
        onControlsClick = onPlaybackClick,
        onReplayClick = { onSeekRequest(ReplayIconClicked) }
    )
}
