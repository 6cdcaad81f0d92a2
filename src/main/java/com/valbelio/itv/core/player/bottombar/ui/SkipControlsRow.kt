/*
 * Draws the player's row of skip-back, skip-forward and skip-trailer buttons, and decides when the
 * row shows, where it sits and which actions it sends. Each recomposition derives flags from the
 * three SkipButtonState values. A remembered hasSkipAppeared flag moves the row from a standalone
 * mode, where any shown button makes it visible, to a mode where it follows the controls' visible
 * flag. Composition sets that flag when the controls are visible with a button present, and a
 * seven-second timer effect also sets it.
 */
package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.bottombar.state.SkipButtonState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction.BackSkipClick
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction.ForwardSkipClick
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction.SkipTrailerClick
import com.valbelio.itvplayer.core.ui.theme.duration1

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

/**
 * The offset is used only while visible is true; when hidden, the row animates back to
 * IntOffset.Zero.
 */
@Composable
internal fun SkipControlsRow(
    skipBackState: SkipButtonState,
    skipForwardState: SkipButtonState,
    skipTrailerState: SkipButtonState,
    visible: Boolean,
    offset: IntOffset,
    onAction: (PlayerControlsAction) -> Unit
) {
    val isAnyButtonShown = skipBackState.shouldShow || skipForwardState.shouldShow || skipTrailerState.shouldShow
    // Unlike isAnyButtonShown, the trailer counts here when it is merely available, not only when
    // shown.
    val isAnyButtonPresentAtStart = skipBackState.shouldShow || skipForwardState.shouldShow || skipTrailerState.isAvailable()
    val isButtonPresentInBackState = skipBackState.isAvailable()
    val isButtonPresentInForwardState = skipForwardState.isAvailable()
    val isButtonPresentInTrailerState = skipTrailerState.isAvailable()
    // Keyed on the three availability flags, so a change in any of them resets the flag to false
    // and puts the row back in standalone mode.
    val hasSkipAppeared = remember(isButtonPresentInBackState, isButtonPresentInForwardState, isButtonPresentInTrailerState) { mutableStateOf(false) }
    // Writing state during composition triggers one more recomposition; once true, the flag stays
    // true until a remember key changes.
    if (visible && isAnyButtonPresentAtStart) {
        hasSkipAppeared.value = true
    }

    val targetValue = if (visible) offset else IntOffset.Zero
    // Example: when hidden, the tween waits 500 ms and then moves over 300 ms to zero; when
    // visible before the flag is set, it moves over 300 ms with no delay; when visible after, it
    // jumps at once.
    val animationSpec = tween<IntOffset>(if (visible && hasSkipAppeared.value) 0 else 300, 0 + if (visible) 0 else 500)
    val animatedOffset by animateIntOffsetAsState(targetValue, animationSpec, label = "SkipControlsRowOffsetAnimation")

    // Buttons shown on their own stay for seven seconds; after that the row only follows the controls' visibility
    LaunchedEffect(hasSkipAppeared.value, isAnyButtonShown) {
        // A change in either key cancels a pending delay and starts a new one, so the seven
        // seconds count from the latest change while a button is shown.
        if (hasSkipAppeared.value.not() && isAnyButtonShown) {
            delay(7.seconds)
            hasSkipAppeared.value = true
        }
    }

    // Fires on first composition if the button is already shown, and again each time shouldShow
    // turns true; turning false sends nothing.
    LaunchedEffect(skipTrailerState.shouldShow) {
        if (skipTrailerState.shouldShow) {
            onAction(PlayerControlsAction.SkipTrailerButtonShown)
        }
    }

    // In standalone mode, visibility ignores the controls and follows the shown buttons only;
    // afterwards it needs both visible and a present button.
    val shouldShowSkipRow = if (hasSkipAppeared.value) (visible && isAnyButtonPresentAtStart) else isAnyButtonShown

    // The fade-out takes half the fade-in time, and the animated offset moves the whole faded box.
    AnimatedVisibility(
        visible = shouldShowSkipRow,
        modifier = Modifier.offset { animatedOffset },
        enter = fadeIn(tween(duration1, 0 + 0)),
        exit = fadeOut(tween(duration1 / 2, 0 + 0)),
    ) { Row(
        modifier = Modifier
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back and forward controls are always composed; the tag tells tests whether each is an
        // active button or only an availability indicator. Back reuses the forward icon, flipped
        // horizontally.
        SkipControl(
            modifier = if (skipBackState.shouldShow) Modifier.testTag(SkipRowButton) else Modifier.testTag(SkipRowAvailabilityIndicator),
            text = skipBackState.text,
            iconResId = R.drawable.frwd,
            contentDescription = skipBackState.contentDescription,
            iconOrientationTransform = FlipHorizontal(),
            isVisible = visible,
            onClick = { onAction(BackSkipClick) }

        )
        Spacer(modifier = Modifier.width(16.dp))
        SkipControl(
            modifier = if (skipForwardState.shouldShow) Modifier.testTag(SkipRowButton) else Modifier.testTag(SkipRowAvailabilityIndicator),
            text = skipForwardState.text,
            iconResId = R.drawable.frwd,
            contentDescription = skipForwardState.contentDescription,
            isVisible = visible,
            onClick = { onAction(ForwardSkipClick) }

        )
        Spacer(modifier = Modifier.width(16.dp))
        // Only the trailer control enters and leaves on its own, driven by shouldShow; its tag
        // sits on this animated wrapper.
        AnimatedVisibility(
            modifier = if (skipTrailerState.shouldShow) Modifier.testTag(SkipRowButton) else Modifier.testTag(SkipRowAvailabilityIndicator),
            visible = skipTrailerState.shouldShow,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SkipControl(
                text = skipTrailerState.text,
                iconResId = R.drawable.frwd_to,
                contentDescription = skipTrailerState.contentDescription,
                isVisible = visible,
                onClick = { onAction(SkipTrailerClick) }
            )
        }
    } }
}
