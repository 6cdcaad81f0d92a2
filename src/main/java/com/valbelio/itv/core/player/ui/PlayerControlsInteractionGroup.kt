package com.valbelio.itv.core.player.ui

import android.content.Context

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.valbelio.itv.core.player.accessibility.ui.getAccessibilityManager
import com.valbelio.itv.core.player.accessibility.ui.getTimeoutDelay
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.TalkbackToggleAction

/**
 * A composable function that manages a group of player control interactions.
 * It tracks the interactions and hides the player controls after a timeout once
 * no interactions are left.
 *
 * @param timeoutDelay - A time in millis to hide the player controls after newly added interactions
 * are empty.
 * @param context - a context used by the talkback toggle action.
 * @param onLabel - A callback function for label updates, passed to the content.
 * @param onAction - A callback function to handle a player controls action.
 * @param isPaused - A flag to check whether a player is in a paused state.
 * @param showHint - A flag that keeps the player controls shown and suppresses the timeout
 * for hiding them.
 * @param wasPlaying - A flag to check whether a player was in a playing state.
 * @param hasFocus - A flag to check if any UI component is currently in focus.
 * @param content - The player controls content.
 */
@Composable
fun PlayerControlsInteractionGroup(
    timeoutDelay: Long = getTimeoutDelay(),
    context: Context = LocalContext.current,
    onLabel: (String) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    isPaused: Boolean,
    showHint: Boolean,
    wasPlaying: Boolean,
    hasFocus: Boolean = false,
    content: @Composable (
        MutableInteractionSource,
        (Interaction) -> Unit,
        Boolean,
        (String) -> Unit,
        () -> Unit,
    ) -> Unit
) {
    // The state object itself is kept so the talkback action reads and writes the same visibility
    // as this group.
    val showPlayerControlsState = remember { mutableStateOf(false) }
    var showPlayerControls by showPlayerControlsState

    val interactionSource = remember { MutableInteractionSource() }
    val interactions = remember { mutableStateListOf<Interaction>() }
    // The timeout effect is keyed on this count, not on the list, so it restarts only when the
    // count changes.
    val interactionsSize = remember { mutableIntStateOf(interactions.size) }

    // Remembered so the collector below keeps sending interactions to one handler across
    // recompositions.
    val handleInteractions: (Interaction) -> Unit = remember {
        { interaction ->
            when (interaction) {
                is PressInteraction.Press, is DragInteraction.Start -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
            interactionsSize.intValue = interactions.size
        }
    }

    val accessibilityManager = getAccessibilityManager()
    // A missing accessibility manager counts as touch exploration being off.
    val isTouchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled == true

    // Runs on every recomposition, so the controls cannot be hidden while the hint is shown.
    if (showHint) showPlayerControls = true

    // Forwards every interaction from the source to the handler.
    LaunchedEffect(interactionSource.interactions) {
        // Collection never completes on its own; it stops when this leaves composition.
        interactionSource.interactions.collect {
            handleInteractions(it)
        }
    }
    // Any key change cancels this effect and its launched delay, so a new interaction, focus or
    // hint restarts the countdown.
    LaunchedEffect(
        interactionsSize.intValue,
        showPlayerControls,
        showHint,
        hasFocus,
    ) {
        // Hiding is only scheduled once nothing is pressed, the controls are visible, and neither
        // the hint nor focus holds them.
        if (interactions.isEmpty() && showPlayerControls && !showHint && !hasFocus) {
            launch {
                delay(timeoutDelay)
                // Changing this key restarts the effect, which then finds the controls hidden and
                // does nothing.
                showPlayerControls = false
            }
        }
    }

    // Rebuilt when any input changes, so the action never uses stale flags or callbacks.
    val onTalkbackToggle = remember(
        isTouchExplorationEnabled,
        wasPlaying,
        isPaused,
        context,
        onAction,
        onLabel,
    ) {
        TalkbackToggleAction(
            isTouchExplorationEnabled,
            wasPlaying,
            isPaused,
            onAction,
            onLabel,
            context,
            showPlayerControlsState,
        )
    }

    // Pass the values to the content
    content(
        interactionSource,
        handleInteractions,
        showPlayerControls,
        onLabel,
        onTalkbackToggle,
    )
}
