/*
 * Draw callback that strokes a three-point chevron across the width of the draw area, with round
 * caps and joins. Progress sets the stroke thickness and, through Interpolation.interpolateFloat,
 * the heights of the apex and the two ends, measured from the vertical middle.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.valbelio.itvplayer.feature.live.ui.player.controls.smallSpacing
import com.valbelio.itvplayer.feature.live.ui.player.controls.thinStrokeWidth

class ChevronStrokeDrawer(
    val progress: Float,
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Linear blend from thinStrokeWidth at progress 0 to smallSpacing at 1. For example,
            // 1dp and 5dp at progress 0.5 give 3dp.
            val offset = thinStrokeWidth + (smallSpacing.minus(other = thinStrokeWidth)
                .times(other = progress))
            val strokeWidth = offset
                .toPx()
            // Half the stroke width insets the endpoints and edges so the round caps stay inside
            // the draw area.
            val yOffset = strokeWidth.div(other = 2f)
            val widthOffset = size.height.div(other = 2f)
            val bottom = size.height.minus(yOffset)
            val y = Interpolation.interpolateFloat(widthOffset, bottom, progress, bottom)
            val centerX = size.width.div(other = 2f)
            val centerY = Interpolation.interpolateFloat(widthOffset, yOffset, progress, yOffset)
            val endX = size.width.minus(yOffset)
            val chevronPath = Path().apply {
                moveTo(x = yOffset, y = y)
                lineTo(x = centerX, y = centerY)
                lineTo(x = endX, y = y)
            }
            val strokeStyle = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round
            )
            drawPath(
                path = chevronPath,
                color = color,
                style = strokeStyle
            )
        }
    }
}
