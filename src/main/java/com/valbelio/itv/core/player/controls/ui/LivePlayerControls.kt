package com.valbelio.itv.core.player.controls.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import unnamed.PlayerControlsContent

/**
 * A video Player controls Composable that displays the necessary player controls in Live mode.
 *
 * @param state The [PlayerControlsState] to be displayed
 * @param interactionSource A [MutableInteractionSource] fow which we will listen to interactions
 * @param onInteraction A function to be called when a user interaction is taking place
 * @param onAction A function to be called when the user requests an action from the player
 * @param showControls A flag that indicates whether we need to show the controls or not
 * @param isPipSupported Used to control whether the PiP button is show to user or not
 * @param alpha The alpha of the player controls, clamped to 0..1
 */
@Composable
fun LivePlayerControls(
    dimensions: PlayerControlsDimensions = selectPlayerControlsDimensions(),
    state: PlayerControlsState,
    talkbackState: TalkbackState,
    onAction: (PlayerControlsAction) -> Unit,
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    showControls: Boolean,
    isLive: Boolean,
    onClose: () -> Unit,
    onSeek: (Float) -> Unit,
    isPipSupported: Boolean = showControls,
    alpha: Float = 1.0f,
    overlayAlpha: Float = 1.0f,
    showOverlayBefore: Boolean = false,
    topBarContent: @Composable (BoxScope.() -> Unit)? = null,
    topBarPadding: Dp = spacing_00,
    bottomBarPadding: Dp = spacing_00,
    bottomBarContent: @Composable BoxScope.() -> Unit = {},
    pipManager: PipManager,
) {
    // Values outside 0..1 are pinned to the nearest bound, e.g. 1.4 becomes 1.0 and -0.2 becomes
    // 0.0. Only alpha is clamped here; overlayAlpha is passed on unchanged.
    val coercedAlpha = alpha.coerceIn(0f, 1f)
    // The holder is rebuilt whenever showControls or the restart flag changes, so the value handed
    // down always starts from the current isRestartPossible.
    val restartPossible = remember(showControls, state.playbackControlsState.isRestartPossible) {
        mutableStateOf(state.playbackControlsState.isRestartPossible)
    }
    // The overlay and the content receive the same interactionSource, so interactions from either
    // end up in one stream.
    PlayerControlsOverlay(
        dimensions = dimensions,
        source = interactionSource,
        visible = showControls,
        onClick = onClose,
        onZoomChange = onSeek,
    ) {
        // Restart availability comes from the remembered holder above, not directly from state,
        // while every other field is read from state.
        PlayerControlsContent(
            dimensions = dimensions,
            state = state,
            talkbackState = talkbackState,
            interactionSource = interactionSource,
            onInteraction = onInteraction,
            onAction = onAction,
            alpha = coercedAlpha,
            overlayAlpha = overlayAlpha,
            showControls = showControls,
            isLive = isLive,
            isPipSupported = isPipSupported,
            isRestartPossible = restartPossible,
            pipManager = pipManager,
            showOverlayBefore = showOverlayBefore,
            topBarPadding = topBarPadding,
            bottomBarPadding = bottomBarPadding,
            topBarContent = topBarContent,
            bottomBarContent = bottomBarContent,
        )
    }
}

@PlayerDevicePreviews
@Composable
fun LivePlayerControlsPreviews() {
    ItvTheme {
    }
}
