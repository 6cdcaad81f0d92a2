package unnamed

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class SelectionHandleDrawer(
    val color: Color
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Half the width, e.g. a 40px wide handle gives radius 20; the image is shifted 20px right
        // and turned 45 degrees, so its corner sits at the top centre.
        val radius = scope.size.width / 2f
        val imageBitmap = scope.createHandleImage(radius)
        val colorFilter = ColorFilter.tint(color)
        return scope.onDrawWithContent(RotatedImageDrawLambda(radius, imageBitmap, colorFilter))
    }
}
