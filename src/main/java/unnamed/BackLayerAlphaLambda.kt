/*
 * Builds a graphics-layer block that fades and slides content into place as the progress state
 * runs from 1 to 2.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

fun backLayerAlpha(translationDistance: Float, transitionProgressState: State<Float>): (GraphicsLayerScope) -> Unit =
    { graphicsLayerScope: GraphicsLayerScope ->
        val progress = transitionProgressState.value - 1f
        val targetAlpha = (progress).coerceAtLeast(0f).coerceAtMost(1f)
        graphicsLayerScope.alpha = targetAlpha
        graphicsLayerScope.translationY = translationDistance * (1f - targetAlpha)
    }
