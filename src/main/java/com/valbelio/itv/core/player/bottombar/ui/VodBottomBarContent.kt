/*
 * Places the seek bar between two spacers and then a row of buttons, all sized from the bar's
 * dimensions. These elements are emitted straight into the caller's layout with no container of
 * their own, so the caller's layout decides how they stack. Taps and seeks become
 * PlayerControlsAction values or callbacks; the button states are only read here and are changed
 * elsewhere.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.RestartState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.bottombar.state.SubscribeState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.controls.ui.AudioDescriptionButton
import com.valbelio.itv.core.player.controls.ui.SubscribeButton
import com.valbelio.itv.core.player.controls.ui.SubtitlesButton
import com.valbelio.itv.core.player.controls.ui.WatchFromStartButton
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

/**
 * What [VodBottomBar] shows: the seek bar, then a row with the subtitles and audio description
 * toggles and, where the state offers them, watch-from-start and subscribe.
 */
@Composable
internal fun VodBottomBarContent(
    dimensions: BottomBarDimensions,
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    onLanguageChange: (String) -> Unit,
    onSeekPosition: (Long) -> Unit,
    onDismiss: () -> Unit,
    seekBarState: SeekBarState,
    isEnabled: Boolean,
    subscribeState: SubscribeState,
    restartState: RestartState,
    subtitlesState: SubtitlesState,
    audioDescriptionState: AudioDescriptionState,
) {
    Spacer(modifier = Modifier.height(dimensions.seekBarTopSpacing))
    // On a seek the bar is dismissed first and the position is reported after that, and the second
    // seek argument is ignored. Scrubbing only sends ScrubPreview actions, while scrub start and
    // announcements do nothing here.
    SeekBar(
        interactionSource = interactionSource,
        onInteraction = onInteraction,
        onSeek = { position, _ -> onDismiss(); onSeekPosition(position) },
        onScrub = { position -> onAction(PlayerControlsAction.ScrubPreview(position)) },
        onScrubStarted = {},
        onAnnounce = {},
        seekBarState = seekBarState,
    )
    Spacer(modifier = Modifier.height(dimensions.seekBarBottomSpacing))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button shows only when the content has subtitles. A tap sends a toggle action, and
        // isSubtitlesOn changes only when the state is updated elsewhere.
        SubtitlesButton(
            onInteraction = onInteraction,
            isVisible = subtitlesState.hasSubtitles,
            isSelected = subtitlesState.isSubtitlesOn,
            onClick = { onAction(PlayerControlsAction.SubtitlesToggled) },
        )
        // The button is enabled only when both the bar's isEnabled and the state's isEnabled are
        // true; the bar enabled with the state disabled still gives a disabled button.
        AudioDescriptionButton(
            onInteraction = onInteraction,
            isVisible = audioDescriptionState.hasAudioDescription,
            isSelected = audioDescriptionState.isAudioDescriptionOn,
            isEnabled = isEnabled && audioDescriptionState.isEnabled,
            onClick = { onAction(PlayerControlsAction.AudioDescriptionToggled) },
        )
        // This weighted spacer takes up the free width, so the subtitles and audio description
        // toggles stay at the start and any later buttons move to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        if (restartState.isRestartPossible) {
            WatchFromStartButton(onClick = { onAction(PlayerControlsAction.WatchFromStartButtonClicked) })
        }
        // The reducer turns subscribing off through a break, back on for an ad only in the in-ad
        // upsell experiment's treatment, and on again after the break.
        if (subscribeState.isSubscribePossible && subscribeState.isSubscribeEnabled) {
            // Both flags must hold; when subscribing is possible but not enabled, the button is
            // left out of the row rather than shown disabled.
            SubscribeButton(onClick = { onAction(PlayerControlsAction.SubscribeButtonClicked) })
        }
    }
}
