package com.valbelio.itv.core.player.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.theme.duration1
import com.valbelio.itvplayer.core.ui.theme.duration3
import com.valbelio.itvplayer.core.ui.theme.easing1

import kotlinx.coroutines.delay

/**
 * A composable function that provides zoom functionality to the ExoPlayer view.
 *
 * @param state The zoom state that manages the zoom level.
 * @param canZoom Boolean flag indicating whether zooming is enabled.
 * @param view The PlayerView that displays the media content.
 * @param onAction Callback function to handle player control actions.
 * @param content The content to be displayed inside the zoomable player.
 */
@Composable
fun ZoomablePlayer(
    state: ZoomableState,
    canZoom: Boolean,
    view: PlayerView,
    onAction: (PlayerControlsAction) -> Unit,
    content: @Composable (scale: Float) -> Unit,
) {
    // Assigned on every recomposition so the state always follows the latest parameter.
    state.canZoom = canZoom
    LaunchedEffect(Unit) {
        // The listener is set once and can fire again whenever the video's natural aspect ratio
        // changes.
        view.findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)?.apply {
            // Recomputes the maximum zoom once the video's aspect ratio is known
            setAspectRatioListener { _, naturalAspectRatio, _ ->
                post {
                    // Maximum zoom is how far the video must scale to fill the view. For example,
                    // a 16:9 view (1.78) showing 4:3 video (1.33) gives max(1.33, 0.75) = 1.33.
                    state.maxZoom =
                        if (naturalAspectRatio > 0f && view.width > 0 && view.height > 0) {
                            val viewAspectRatio = view.width.toFloat() / view.height
                            maxOf(viewAspectRatio / naturalAspectRatio, naturalAspectRatio / viewAspectRatio)
                        } else {
                            // With no known ratio or size, the maximum stays at 1, which makes
                            // every zoom clamp back to 1.
                            1f
                        }
                }
            }
        }
    }
    // Animates only between 1 and maxZoom, and reports the zoomed state each time an animation
    // finishes.
    val animatedZoom: Float by
        animateFloatAsState(
            targetValue = state.zoomTarget,
            animationSpec = tween(easing = LinearEasing),
            finishedListener = { onAction(PlayerControlsAction.ZoomChanged(state.isZoomedIn)) },
            label = "",
        )
    // Content always gets scale 1 while zooming is disabled, whatever the animation holds.
    content(if (state.canZoom) animatedZoom else 1f)
    var zoomPanControlsVisible by remember {
        mutableStateOf(false)
    }
    AnimatedVisibility(
        visible = zoomPanControlsVisible,
        enter =
        fadeIn(
            animationSpec =
            tween(
                durationMillis = duration1,
                easing = easing1,
            ),
        ),
        exit =
        fadeOut(
            animationSpec =
            tween(
                durationMillis = duration3,
                easing = easing1,
            ),
        ),
    ) {
        ITVSymbolIcon(
            imageVector = ITVSymbol.ZoomIn,
            modifier =
            Modifier
                .fillMaxSize()
                .testTag(ZoomPanTag),
            contentDescription = null,
        )
    }
    val zoomedIn = state.isZoomedIn
    // Each switch into the zoomed-in state shows the zoom icon for duration3 milliseconds, then
    // hides it.
    LaunchedEffect(zoomedIn) {
        if (zoomedIn) {
            zoomPanControlsVisible = true
            delay(duration3.toLong())
            zoomPanControlsVisible = false
        }
    }
}
