package com.valbelio.itv.core.player.controls.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.theme.playerOverlayBackground

/**
 * An overlay which makes up the player controls container area.
 *
 * @param visible whether the controls are currently shown; selects the click label
 * @param showBackground whether the background of the controls overlay should be rendered.
 * Can be used to show the player button elements only but not the darkened background
 * @param onClick triggered on the overlay click
 * @param onZoomChange triggered on zoom change
 * @param content the controls overlay content
 */
@Composable
fun PlayerControlsOverlay(
    dimensions: PlayerControlsDimensions = selectPlayerControlsDimensions(),
    source: MutableInteractionSource = MutableInteractionSource(),
    visible: Boolean,
    showBackground: Boolean = visible,
    onClick: () -> Unit,
    onZoomChange: (Float) -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val talkbackLabel = stringResource(R.string.talkback_player_controls)
    // Fades between the overlay tint and transparent when showBackground changes instead of
    // snapping, while the content stays shown.
    val backgroundColor by animateColorAsState(
        targetValue = if (showBackground) playerOverlayBackground else Color.Transparent,
        label = ""
    )

    // Only the zoom factor is forwarded; pan and rotation are dropped. The factor is relative to
    // the previous event, so 1.1 means 10% larger than the last step.
    val state = rememberTransformableState { zoomChange, _, _ ->
        onZoomChange(zoomChange)
    }

    // Modifier order matters here. The background comes before padding so the tint fills the whole
    // area, while click and zoom handling apply inside the padding.
    Box(
        modifier =
            Modifier
                .background(backgroundColor)
                .fillMaxSize()
                .padding(
                    start = dimensions.horizontalPadding,
                    top = dimensions.topPadding,
                    end = dimensions.horizontalPadding,
                    bottom = dimensions.bottomPadding,
                )
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClickLabel =
                        if (visible) {
                            // The label describes what a tap will do, so it is the opposite of the
                            // current visibility.
                            stringResource(R.string.talkback_hide_controls)
                        } else {
                            stringResource(R.string.talkback_show_controls)
                        },
                    onClick = onClick,
                )
                .semantics { contentDescription = talkbackLabel }
                .transformable(state),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
