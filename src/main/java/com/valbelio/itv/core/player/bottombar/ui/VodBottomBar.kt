/*
 * Lays out the Vod bottom bar at full width, reports its measured size through onSizeChange and
 * hands every state and callback on to VodBottomBarContent. Inside the bar's content, an effect
 * sends InAppUpsellButtonConsumed when the bar is enabled and subscribing is possible.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.RestartState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.bottombar.state.SubscribeState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme

@PlayerDevicePreviews
@Composable
fun BottomBarPreviews() {
    ItvTheme {
    }
}

/**
 * interactionSource defaults to a fresh remembered source, so a caller that wants to share
 * interactions must pass its own.
 */
@Composable
fun VodBottomBar(
    dimensions: BottomBarDimensions,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (interaction: Interaction) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    onLanguageChange: (String) -> Unit,
    onSeekPosition: (Long) -> Unit,
    onDismiss: () -> Unit,
    onSizeChange: (IntSize) -> Unit,
    isVisible: Boolean,
    isEnabled: Boolean,
    seekBarState: SeekBarState,
    subscribeState: SubscribeState,
    restartState: RestartState,
    subtitlesState: SubtitlesState,
    audioDescriptionState: AudioDescriptionState
) {
    // onSizeChanged reports each new measured size, including the first one after layout.
    BottomBar(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged(onSizeChange),
        visible = isVisible
    ) {
        // Keyed on isEnabled and subscribeState, so the action is sent again whenever either key
        // changes while both conditions still hold.
        LaunchedEffect(isEnabled, subscribeState) {
            if (isEnabled && subscribeState.isSubscribePossible) {
                onAction(PlayerControlsAction.InAppUpsellButtonConsumed)
            }
        }
        // The arguments are positional, so their order must match VodBottomBarContent's
        // parameters. Here seekBarState comes before isEnabled, unlike this function's own
        // parameter list.
        VodBottomBarContent(
            dimensions,
            interactionSource,
            onInteraction,
            onAction,
            onLanguageChange,
            onSeekPosition,
            onDismiss,
            seekBarState,
            isEnabled,
            subscribeState,
            restartState,
            subtitlesState,
            audioDescriptionState,
        )
    }
}
