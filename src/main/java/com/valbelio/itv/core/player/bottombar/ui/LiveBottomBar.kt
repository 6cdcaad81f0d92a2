/*
 * Builds the live bottom bar inside the shared fading BottomBar, holding no state of its own.
 * Every value comes from the state objects passed in. The toggles hand raw interactions to
 * onFirstAction. Each toggle click sends onSecondAction its own PlayerControlsAction. expanded
 * drives the bar's fade and is also passed to the progress bar and the subtitle toggle.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.bottombar.ui.BottomBarDimensions.MobileBottomBarDimensions
import com.valbelio.itv.core.player.controls.ui.AudioDescriptionButton
import com.valbelio.itv.core.player.controls.ui.LiveProgressBar
import com.valbelio.itv.core.player.controls.ui.SubtitlesButton
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_00

/**
 * Bottom bar for live playback: the programme's progress bar with an optional overlay, then a row
 * with the subtitle and audio description toggles.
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
    // fillMaxWidth is added after the caller's modifier, so the bar spans the width it is given
    // and stays hidden while expanded is false.
    BottomBar(
        modifier = modifier.fillMaxWidth(),
        visible = expanded,
        content = {
            Column {
                // A Box sizes itself to its largest child, so an overlay taller or wider than the
                // progress bar makes this area grow.
                Box {
                    // The live twin of the seek bar: the programme's progress, not draggable.
                    LiveProgressBar(state = liveProgressState, showLive = expanded)

                    // Optional overlay drawn on top of the seek bar
                    content?.invoke(this)
                }

                // spacing sets the gap between the progress bar and the toggles. firstSize must be
                // above zero, because Compose's weight rejects zero or negative values.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With weight(firstSize), this space takes the row width left over after the
                    // toggles (the call-to-action button's place; that button is in no file).
                    Spacer(modifier = Modifier.weight(firstSize))

                    // The inner row is not weighted, so it takes only the toggles' measured width
                    // and stays after the spacer at the row's end.
                    Row {
                        // The subtitle toggle shows only when the bar is expanded and the stream
                        // has subtitles. Its selected look follows isSubtitlesOn.
                        SubtitlesButton(
                            onInteraction = onFirstAction,
                            isVisible = expanded && subtitlesState.hasSubtitles,
                            isSelected = subtitlesState.isSubtitlesOn,
                            onClick = {
                                onSecondAction(PlayerControlsAction.SubtitlesAction)
                            }
                        )

                        // The audio description toggle's visibility depends only on
                        // hasAudioDescription. isEnabled is passed separately from whether it
                        // shows.
                        AudioDescriptionButton(
                            onInteraction = onFirstAction,
                            isVisible = audioDescriptionState.hasAudioDescription,
                            isSelected = audioDescriptionState.isAudioDescriptionOn,
                            isEnabled = audioDescriptionState.isEnabled,
                            onClick = {
                                onSecondAction(PlayerControlsAction.AudioDescriptionAction)
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Previews the expanded bar on each device set by PlayerDevicePreviews. Both toggles are available
 * and off, and the position and programme times are all zero. The callbacks do nothing.
 */
@Composable
@PlayerDevicePreviews
internal fun LiveBottomBarPreviews() {
    // Wrapped in ItvTheme so the preview draws with the app's theme.
    ItvTheme {
        LiveBottomBar(
            modifier = Modifier.fillMaxSize(),
            dimensions = MobileBottomBarDimensions,
            expanded = true,
            onFirstAction = { },
            subtitlesState = SubtitlesState(
                hasSubtitles = true,
                isSubtitlesOn = false
            ),

            audioDescriptionState = AudioDescriptionState(
                hasAudioDescription = true,
                isAudioDescriptionOn = false
            ),

            onSecondAction = { },
            liveProgressState = LiveProgressState(
                isVisible = true,
                position = 0L,
                programmeStart = 0L,
                programmeEnd = 0L
            )
        )
    }
}
