package com.valbelio.itvplayer.ui.library.extensions

import android.view.View
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Moves [viewToParallaxScroll] up with the first child, scaled by [speed], and returns that child.
 */
fun RecyclerView.parallaxScrollViewInsideFirstChild(
    viewToParallaxScroll: View,
    @FloatRange(from = 0.0, to = 1.0) speed: Float
): View? {
    return getChildAt(0)?.also { firstChild ->
        val offset: Float = firstChild.top * speed
        // Only a negative top moves the view, so a child below the top leaves y at 0. A top of
        // -200 at speed 0.5 gives y 100.
        viewToParallaxScroll.y = -min(0f, offset)
    }
}
