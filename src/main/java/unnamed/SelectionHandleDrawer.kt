package unnamed

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class SelectionHandleDrawer(
    val color: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Half the width, e.g. a 40px wide handle gives radius 20 and an image drawn 20px from the
        // left edge.
        val radius = scope.size.width / 2f
        val imageBitmap = scope.createHandleImage(radius)
        val colorFilter = ColorFilter.tint(color)
        return scope.onDrawWithContent {
            // Content is drawn first so the tinted handle appears above it.
            drawContent()
            drawImage(
                imageBitmap,
                topLeft = Offset(radius, 0f),
                colorFilter = colorFilter,
            )
        }
    }
}
