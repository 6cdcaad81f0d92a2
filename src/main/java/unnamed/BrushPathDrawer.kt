package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/** Draws the content, then fills [path] with [brush] on top of it. */
class BrushPathDrawer(val path: Path, val brush: Brush) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so that the path paints over it. Swapping the two calls would
        // hide the path underneath.
        scope.drawContent()
        scope.drawPath(path, brush, alpha = 1.0f, style = Fill, colorFilter = null, blendMode = DrawScope.DefaultBlendMode)
    }

}
