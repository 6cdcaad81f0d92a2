package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.bottombar.ui.BottomBarDimensions.MobileBottomBarDimensions
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_00

/**
 * Bottom bar for live playback: a seek bar with an optional overlay, then a row with the
 * call-to-action button and the subtitle and audio description toggles.
 */
@Composable
fun LiveBottomBar(
    dimensions: BottomBarDimensions,
    onFirstAction: (Interaction) -> Unit,
    onSecondAction: (PlayerControlsAction) -> Unit,
    expanded: Boolean,
    subtitlesState: SubtitlesState,
    audioDescriptionState: AudioDescriptionState,
    liveProgressState: LiveProgressState,
    modifier: Modifier = Modifier,
    firstSize: Float = 1f,
    spacing: Dp = spacing_00,
    content: (@Composable BoxScope.() -> Unit)? = null
) {
    // The whole bar is shown only while expanded, and the same flag is passed down to the seek bar
    // and buttons.
    BottomBar(
        modifier = modifier.fillMaxWidth(),
        visible = expanded,
        content = {
            Column {
                // The overlay is invoked after the seek bar in the same Box, so it draws on top of
                // it.
                Box {
                    // Dragging is always allowed on the live seek bar.
                    SeekBar(
                        dimensions = dimensions,
                        progressState = liveProgressState.progressWithinRange,
                        isDragAvailable = true,
                        expanded = expanded
                    )

                    // Optional overlay drawn on top of the seek bar
                    content?.invoke(this)
                }

                // The spacing value adds a gap between the seek bar area and the button row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With weight(firstSize), this button takes the row width left over after the
                    // toggles. Any positive weight fills that width, since it is the only weighted
                    // child.
                    CallToActionButton(
                        modifier = Modifier.weight(firstSize),
                        expanded = expanded,
                        progressState = liveProgressState,
                        isLive = true,
                        onClick = onFirstAction
                    )

                    Row {
                        // Subtitles can be toggled only while the bar is expanded. Clicks are
                        // reported through onSecondAction as SubtitlesAction.
                        SubtitleButton(
                            enabled = expanded,
                            isVisible = subtitlesState.subtitlesVisible,
                            onSubtitleClick = {
                                onSecondAction(PlayerControlsAction.SubtitlesAction)
                            }
                        )

                        // Clicks are reported through onSecondAction as AudioDescriptionAction.
                        AudioDescriptionButton(
                            modifier = Modifier.offset(),
                            isAudioDescriptionEnabled = audioDescriptionState.audioDescriptionEnabled,
                            onAudioDescriptionClick = {
                                onSecondAction(PlayerControlsAction.AudioDescriptionAction)
                            }
                        )
                    }
                }
            }
        }
    )
}

@Composable
@PlayerDevicePreviews
internal fun LiveBottomBarPreviews() {
    ItvTheme {
        // The preview uses a zero-width range with position 0, so no progress is shown.
        LiveBottomBar(
            modifier = Modifier.fillMaxSize(),
            dimensions = MobileBottomBarDimensions,
            expanded = true,
            onFirstAction = { },
            subtitlesState = SubtitlesState(
                isSubtitlesAvailable = true,
                subtitlesVisible = false
            ),

            audioDescriptionState = AudioDescriptionState(
                isAudioDescriptionAvailable = true,
                audioDescriptionEnabled = false
            ),

            onSecondAction = { },
            liveProgressState = LiveProgressState(
                progressWithinRange = ProgressWithinRange(
                    position = 0f,
                    range = 0f..0f
                )
            )
        )
    }
}
