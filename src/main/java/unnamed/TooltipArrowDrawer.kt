/*
 * Draws a tooltip's arrow-shaped background onto a DrawScope. invoke first works out the
 * horizontal margin between the drawn area and the screen edges. It then passes that margin, with
 * the anchor, direction, alignment, arrow size, device and tooltip type, to the imported path
 * builder. The resulting path is filled with the shared horizontal gradient brush.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tooltip.drawPath
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.horizontalGradient

class TooltipArrowDrawer(
    val windowInfo: WindowInfo,
    val density: Density,
    val anchorSize: IntSize,
    val arrowDirection: TooltipArrowDirection,
    val alignment: TooltipAlignment,
    val arrowSize: Float,
    val tooltipType: TooltipType,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Horizontal space left on each side of the tooltip within the screen
            val width = (windowInfo.screenWidth.toPx() - size.width) / 2f
            drawPath(
                path = drawPath(
                    density,
                    size,
                    anchorSize.width,
                    arrowDirection,
                    alignment,
                    arrowSize,
                    width,
                    windowInfo.isSmartphone,
                    tooltipType,
                ),
                brush = horizontalGradient,
            )
        }
    }
}
