/*
 * Shows a trailer tile made of a video player, a centred play, pause or replay button and a mute
 * toggle. All of it is driven by local Compose state held in VideoContainer. VideoContainer keeps
 * flags for replay, full screen, visible controls, button state and local playback, and hands
 * lambdas to VideoPlayer, PlayButton and VolumeButton that flip those flags. Whenever the parent's
 * isPlaying turns true, that state is reset. Tapping the tile shows the controls, and a coroutine
 * job hides them again after a delay.
 */
package com.valbelio.itvplayer.feature.newandnext.ui.tile.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.feature.newandnext.PlayButtonState
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking
import com.valbelio.itvplayer.feature.newandnext.R
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions
import com.valbelio.itvplayer.feature.newandnext.videoplayer.VideoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The parent's isPlaying says whether this tile's trailer is the active one and gates whether the
 * player is composed at all. The local isVideoPlaying tracks pause and resume inside that, so a
 * pause keeps the player composed but stopped.
 */
@Composable
fun VideoContainer(
    item: PreTxItem,
    dimensions: NewAndNextDimensions,
    isPlaying: Boolean,
    isMuted: Boolean,
    modifier: Modifier = Modifier,
    onPlayTrailer: (String) -> Unit,
    onToggleMute: (Boolean) -> Unit,
    trackPlayerButtonClicked: (PlayButtonStateForTracking) -> Unit,
    showSystemVideoControls: () -> Unit,
    playerStopped: () -> Unit
) {
    var showReplayIcon by remember { mutableStateOf(false) }
    var isFullScreenMode by remember { mutableStateOf(false) }
    var showVideoControls by remember { mutableStateOf(false) }
    var playButtonState by remember { mutableStateOf(PlayButtonState.PAUSE) }
    // Seeded from isPlaying only once, then re-synced by the isPlaying effect below; the pause,
    // resume and replay lambdas change it locally in between.
    var isVideoPlaying by remember { mutableStateOf(isPlaying) }
    // firstStart starts false and autoplayStarted starts true, so the first run of the autoplay
    // effect only arms the pair without tracking anything.
    var firstStart by remember { mutableStateOf(false) }
    var autoplayStarted by remember { mutableStateOf(true) }
    // Passed to VideoPlayer; onReplay sets it true and the player's third lambda clears it.
    var pauseOrReplayClicked by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the pending hide coroutine, so a new tap or resume replaces the countdown instead of
    // stacking timers.
    var hideControlsJob by remember { mutableStateOf<Job?>(null) }
    val playableTrailerDescription = stringResource(R.string.talkback_action_playable_trailer)
    val accessibilityState = rememberAccessibilityState()

    // Hides the video controls after a delay, which is longer when accessibility is enabled
    val restartHideControlsJob: () -> Unit = remember(coroutineScope, accessibilityState) {
        {
            // Cancelling first means only the latest call decides when controls hide. Example with
            // accessibility off: a tap at 0 s then a resume at 3 s hides the controls at 8 s, not
            // 5 s.
            hideControlsJob?.cancel()
            hideControlsJob = coroutineScope.launch {
                // The accessibility flag is read when the countdown starts, not when it ends.
                delay(if (accessibilityState.value) 10000L else 5000L)
                showVideoControls = false
                hideControlsJob = null
            }
        }
    }

    // Re-runs on each change of isPlaying. On true it clears replay and full screen and resets the
    // button to PAUSE, so a restarted trailer begins fresh. On false it only mirrors the flag into
    // isVideoPlaying.
    LaunchedEffect(isPlaying) {
        if (isPlaying) {
            playButtonState = PlayButtonState.PAUSE
            showReplayIcon = false
            isFullScreenMode = false
        }
        isVideoPlaying = isPlaying
    }

    // Only tiles with a trailer get a click handler and a description; other tiles get a bare
    // Modifier.
    val clickCallback = if (item.trailerUrl != null) {
        val interactionSource = remember { MutableInteractionSource() }
        // Tapping the tile toggles the video controls
        val onVideoTapped: () -> Unit = remember(isPlaying, restartHideControlsJob) {
            {
                // Taps do nothing unless the trailer is active and not showing the replay icon.
                // Otherwise each tap flips the controls, and hiding them cancels the pending
                // timer.
                if (isPlaying && !showReplayIcon) {
                    if (showVideoControls) {
                        hideControlsJob?.cancel()
                        hideControlsJob = null
                        showVideoControls = false
                    } else {
                        showVideoControls = true
                        restartHideControlsJob()
                    }
                }
            }
        }
        // indication = null suppresses the ripple, while semantics still gives screen readers a
        // description of the tile.
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onVideoTapped
        ).semantics {
            contentDescription = playableTrailerDescription
        }
    } else {
        Modifier
    }

    Box(
        modifier = modifier.then(clickCallback),
        contentAlignment = Alignment.TopStart
    ) {
        // Video Container
        if (item.trailerUrl != null && isPlaying && !showReplayIcon && !isFullScreenMode) {
            // The player leaves composition as soon as the replay icon or full screen mode is set.
            // Full screen is cleared only when the parent's isPlaying turns true again.
            VideoPlayer(
                item.trailerUrl!!,
                pauseOrReplayClicked,
                isVideoPlaying,
                {
                    // Puts the tile into its replay state: the player is removed, controls are
                    // hidden, and the button shows REPLAY.
                    showReplayIcon = true
                    showVideoControls = false
                    playButtonState = PlayButtonState.REPLAY
                    isVideoPlaying = false
                },
                { trackPlayerButtonClicked(PlayButtonStateForTracking.PLAY) },
                { pauseOrReplayClicked = false },
                { isFullScreenMode = true },
                { autoplayStarted = true },
                showSystemVideoControls
            )
        }

        // Auto play: tracked only once the first start has been handled
        LaunchedEffect(autoplayStarted) {
            // After the first run has armed firstStart, each later flip of autoplayStarted to
            // true, done by the player's fifth lambda, tracks one AUTOPLAY event. It is then reset
            // to false, so the next flip to true re-triggers the effect.
            if (autoplayStarted && firstStart) {
                trackPlayerButtonClicked(PlayButtonStateForTracking.AUTOPLAY)
            }
            firstStart = true
            autoplayStarted = false
        }

        // Play button and volume controls
        if (item.trailerUrl != null) {
            // Composed for every trailer tile, but PlayButton itself returns without drawing while
            // the trailer plays with hidden controls.
            PlayButton(
                modifier = Modifier.align(Alignment.Center),
                dimensions = dimensions,
                isPlaying = isPlaying,
                showReplayIcon = showReplayIcon,
                showVideoControls = showVideoControls,
                playButtonState = playButtonState,
                onPlay = remember(isPlaying, trackPlayerButtonClicked, restartHideControlsJob, onPlayTrailer, item, playerStopped) {
                    {
                        // When the trailer is not active, this asks the parent to stop the current
                        // player and start this trailer. When it is active, it resumes locally
                        // after a pause, keeps the controls visible and restarts their hide timer.
                        if (!isPlaying) {
                            playerStopped()
                            item.trailerUrl?.let { onPlayTrailer(it) }
                        } else {
                            trackPlayerButtonClicked(PlayButtonStateForTracking.PLAY)
                            firstStart = true
                            isVideoPlaying = true
                            playButtonState = PlayButtonState.PAUSE
                            pauseOrReplayClicked = false
                            showVideoControls = true
                            restartHideControlsJob()
                        }
                    }
                },
                onPause = remember(trackPlayerButtonClicked) {
                    {
                        // Pausing changes only local state: the player stays composed with
                        // isVideoPlaying false, and the button switches to PLAY.
                        trackPlayerButtonClicked(PlayButtonStateForTracking.PAUSE)
                        isVideoPlaying = false
                        playButtonState = PlayButtonState.PLAY
                    }
                },
                onReplay = remember(isPlaying, trackPlayerButtonClicked, onPlayTrailer, item) {
                    {
                        // When the trailer is not active, replay simply asks the parent to start
                        // it. Otherwise, clearing showReplayIcon recomposes the player, and
                        // pauseOrReplayClicked signals it to start over.
                        if (!isPlaying) {
                            item.trailerUrl?.let { onPlayTrailer(it) }
                        } else {
                            trackPlayerButtonClicked(PlayButtonStateForTracking.REPLAY)
                            firstStart = true
                            showReplayIcon = false
                            showVideoControls = false
                            playButtonState = PlayButtonState.PAUSE
                            isVideoPlaying = true
                            pauseOrReplayClicked = true
                        }
                    }
                }
            )
            // The volume button is hidden in full screen mode.
            if (!isFullScreenMode) {
                VolumeButton(
                    dimensions = dimensions,
                    modifier = Modifier.align(Alignment.TopEnd),
                    isPlaying = isVideoPlaying,
                    isMuted = isMuted,
                    onVolumeClicked = onToggleMute
                )
            }
        }
    }
}

@Composable
fun PlayButton(
    modifier: Modifier,
    dimensions: NewAndNextDimensions,
    isPlaying: Boolean,
    showReplayIcon: Boolean,
    showVideoControls: Boolean,
    playButtonState: PlayButtonState,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onReplay: () -> Unit
) {
    // The checks run in a fixed order: not active shows play, then the replay icon, then the
    // controls by state. Example: active, no replay icon and controls hidden falls through to
    // return, so nothing is drawn.
    val playButtonImage = if (!isPlaying) {
        R.drawable.ic_pretx_video_play to stringResource(id = R.string.play)
    } else if (showReplayIcon) {
        R.drawable.ic_pretx_video_replay to stringResource(id = R.string.talkback_action_replay)
    } else if (showVideoControls) {
        when (playButtonState) {
            PlayButtonState.PAUSE -> {
                R.drawable.ic_pretx_video_pause to stringResource(id = R.string.talkback_pause)
            }

            PlayButtonState.PLAY -> {
                R.drawable.ic_pretx_video_play to stringResource(id = R.string.play)
            }

            PlayButtonState.REPLAY -> {
                R.drawable.ic_pretx_video_replay to stringResource(id = R.string.play)
            }
        }
    } else {
        return
    }

    // Repeats the same condition chain as the icon, so the drawn icon and its action always match.
    val playButtonAction: () -> Unit = if (!isPlaying) {
        onPlay
    } else if (showReplayIcon) {
        onReplay
    } else if (showVideoControls) {
        when (playButtonState) {
            PlayButtonState.PAUSE -> onPause
            PlayButtonState.PLAY -> onPlay
            PlayButtonState.REPLAY -> onReplay
        }
    } else {
        return
    }

    val interactionSource = remember { MutableInteractionSource() }
    Image(
        painter = painterResource(id = playButtonImage.first),
        contentDescription = playButtonImage.second,
        modifier = modifier.size(dimensions.tilePlayButtonSize).clickable(interactionSource = interactionSource, indication = null,onClick = playButtonAction).semantics { }
    )
}

@Composable
fun VolumeButton(
    dimensions: NewAndNextDimensions,
    modifier: Modifier,
    isPlaying: Boolean,
    isMuted: Boolean,
    onVolumeClicked: (Boolean) -> Unit
) {
    // Nothing is drawn unless the local playback flag is true.
    if (isPlaying) {
        val volumeButtonState = if (isMuted) {
            R.drawable.ic_pretx_video_mute to stringResource(id = R.string.talkback_action_mute)
        } else {
            R.drawable.ic_pretx_video_unmute to stringResource(id = R.string.talkback_action_unmute)
        }

        Image(
            painter = painterResource(id = volumeButtonState.first),
            contentDescription = volumeButtonState.second,
            modifier = modifier
                .padding(dimensions.tileVolumeButtonPadding)
                .size(dimensions.tileVolumeButtonSize)
                .clip(RoundedCornerShape(dimensions.tileVolumeButtonSize))
                .clickable(onClick = { onVolumeClicked(!isMuted) })
                .semantics { }
        )
    }
}
