/*
 * Draws a round play button whose outer ring fills as a countdown progresses. TimerPlayButton
 * smooths the incoming progress with an animation, paints a circle sized by the dimensions object,
 * lays a progress ring over the whole circle, and places CenteredIconImage on top.
 * CenteredIconImage centres a play icon inside its own container and then shifts it sideways by
 * the dimensions offset. OnwardJourney is a device preview that shows the mobile dimensions on a
 * black background.
 */
package com.valbelio.itv.core.player.onwardjourney.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valbelio.itv.core.player.onwardjourney.dimensions.TimerPlayButtonDimensions
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.brandPrimary

/**
 * The container and the icon are sized separately, so the icon can be smaller than its box and
 * still sit in the middle.
 */
@Composable
fun CenteredIconImage(dimensions: TimerPlayButtonDimensions) {
    Box(
        modifier = Modifier
            .size(dimensions.iconContainerSize),
        contentAlignment = Alignment.Center,
    ) {
        // The offset comes after align, so the icon moves dimensions.offset along x from the
        // centred spot. A null content description means screen readers skip the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_itvx_play_onward_journey),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = dimensions.iconWidth,
                    height = dimensions.iconHeight,
                )
                .align(Alignment.Center)
                .offset(x = dimensions.offset),
        )
    }
}

@DevicePreviews
@Composable
fun OnwardJourney() {
    ItvTheme {
        Box(
            modifier = Modifier.background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // This leaves progress at its default of 1f, so the preview shows a full ring.
            TimerPlayButton(
                dimensions = TimerPlayButtonDimensions.MobileButtonDimensions,
            )
        }
    }
}

@Composable
fun TimerPlayButton(
    dimensions: TimerPlayButtonDimensions,
    progress: Float = 1f,
) {
    // Each new progress value animates linearly over 100 ms from the value on screen. Steady
    // updates such as 0.5 then 0.6 therefore glide instead of jumping.
    val progressState = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(
            durationMillis = 100,
            easing = LinearEasing,
        ),
        label = "Countdown to next episode label",
    )

    // The background is drawn before the children, so the circle sits under the ring and the icon.
    Box(
        modifier = Modifier
            .size(dimensions.buttonSize)
            .background(
                color = MaterialTheme.colors.primaryVariant,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With a transparent track only the filled arc shows: 0f draws nothing and 1f draws a full
        // circle.
        CircularProgressIndicator(
            modifier = Modifier.fillMaxSize(),
            progress = progressState.value,
            color = brandPrimary,
            strokeWidth = 2f.dp,
            backgroundColor = Color.Transparent,
            strokeCap = StrokeCap.Square,
        )
        // This comes after the indicator, so the icon is drawn above the ring.
        CenteredIconImage(dimensions)
    }
}
