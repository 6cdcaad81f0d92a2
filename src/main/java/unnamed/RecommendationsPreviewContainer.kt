/*
 * Draws a full-width box of the given height. Its background is a three-colour vertical gradient,
 * and the content is placed by the caller's alignment.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun LiveRecommendationsPreviewContainer(
    height: Dp,
    contentAlignment: Alignment,
    content: @Composable BoxScope.() -> Unit
) {
    // With no start or end given, verticalGradient spreads the three colours evenly. The first is
    // at the top, the second at mid-height and the third at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = height)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF516E50),
                        Color(0xFF223949),
                        Color(0xFF0E2230)
                    )
                )
            ),
        contentAlignment = contentAlignment
    ) {
        // Content runs in BoxScope, so each child can call align() to override contentAlignment.
        content()
    }
}
