/*
 * Builds the app's shared Compose enter and exit transitions as stateless factory functions on a
 * singleton object. Each function wraps a library slide or fade in a tween spec, so callers choose
 * only a duration and, for the plain slides, an easing curve; defaults come from the theme values
 * duration1, duration2 and easing1. The fade variants join a slide and a fade with plus, so both
 * run at once. In those variants the fade is fixed at 200 ms whatever slide duration is passed.
 */
package com.valbelio.itvplayer.core.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

import com.valbelio.itvplayer.core.ui.theme.duration1
import com.valbelio.itvplayer.core.ui.theme.duration2
import com.valbelio.itvplayer.core.ui.theme.easing1

object AppAnimations {

    /**
     * Starts one full height below its final place, since a positive offset is downward, so the
     * content rises in; a 300 px item starts at y = 300 and reaches 0 after durationMillis.
     */
    fun slideInVertically(
        durationMillis: Int = duration1,
        easing: CubicBezierEasing = easing1,
    ): EnterTransition = slideInVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
            easing = easing
        )
    ) { height -> height }

    /**
     * Moves up by its own height until it is fully above its start, so paired with
     * slideInVertically content appears to travel upward.
     */
    fun slideOutVertically(
        durationMillis: Int = duration1,
        easing: CubicBezierEasing = easing1,
    ): ExitTransition = slideOutVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
            easing = easing,
        )
    ) { height -> -height }

    /**
     * Drops in from one height above while fading in; with durationMillis 500 the content is fully
     * opaque after 200 ms and slides for 300 ms more.
     */
    fun slideInVerticallyFromTopWithFade(
        durationMillis: Int = duration2
    ): EnterTransition = slideInVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
        )
    ) { height -> -height }
        .plus(
            fadeIn(
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        )

    /**
     * Slides up by one full height with the same fixed 200 ms fade.
     */
    fun slideOutVerticallyUpWithFade(
        durationMillis: Int = duration2
    ): ExitTransition = slideOutVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
        )
    ) { height -> -height }
        .plus(
            fadeOut(
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        )

    fun slideInVerticallyFromBottomWithFade(
        durationMillis: Int = duration2
    ): EnterTransition = slideInVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
        )
    ) { height -> height }
        .plus(
            fadeIn(
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        )

    /**
     * If durationMillis is under 200, the fade outlasts the slide, so the exit ends when the fade
     * does.
     */
    fun slideOutVerticallyDownWithFade(
        durationMillis: Int = duration2
    ): ExitTransition = slideOutVertically(
        animationSpec = tween(
            durationMillis = durationMillis,
        )
    ) { height -> height }
        .plus(
            fadeOut(
                animationSpec = tween(
                    durationMillis = 200
                )
            )
        )

    /**
     * The named animationSpec argument does not fit this member's own parameter, so the call
     * resolves to the library fadeIn instead of recursing.
     */
    fun fadeIn(
        durationMillis: Int = duration2
    ): EnterTransition = fadeIn(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    )

    fun fadeOut(
        durationMillis: Int = duration2
    ): ExitTransition = fadeOut(
        animationSpec = tween(
            durationMillis = durationMillis
        )
    )
}
