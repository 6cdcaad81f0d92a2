/*
 * Lays out a tab that holds text, an icon or both. Each present part is measured, and the tab
 * takes the wider part's width and one of two fixed heights from TabKt. The parts are then placed
 * by the placeTextAndIcon or placeTextOrIcon helpers. A part is measured only when its content
 * lambda is non-null, and its child is found by layoutId.
 */
package unnamed

import androidx.compose.material.TabKt
import androidx.compose.material.placeTextAndIcon
import androidx.compose.material.placeTextOrIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastFirst

class TextIconMeasurePolicy(private val textContent: @Composable (() -> Unit)?, private val iconContent: @Composable (() -> Unit)?) :
    MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val textPlaceable = textContent?.let {
            // Text is measured with no minimum height, so it keeps its own height.
            measurables.fastFirst { it.layoutId == "text" }
                .measure(constraints.copy(minHeight = 0))
        }
        val iconPlaceable = iconContent?.let {
            measurables.fastFirst { it.layoutId == "icon" }
                .measure(constraints)
        }

        // Width is the wider of the two parts, or 0 when neither is present.
        val width = maxOf(textPlaceable?.width ?: 0, iconPlaceable?.width ?: 0)

        val tabHeight = if (textPlaceable != null && iconPlaceable != null) {
            TabKt.b
        } else {
            TabKt.a
        }
        val height = tabHeight.roundToPx()

        // Baselines are null only when there is no text, so the both-parts branch below always has
        // them.
        val firstBaseline = textPlaceable?.get(FirstBaseline)
        val lastBaseline = textPlaceable?.get(LastBaseline)

        return layout(width, height) {
            if (textPlaceable != null && iconPlaceable != null) {
                placeTextAndIcon(
                    this@measure,
                    textPlaceable,
                    iconPlaceable,
                    width,
                    height,
                    firstBaseline!!,
                    lastBaseline!!,
                )
            } else if (textPlaceable != null) {
                placeTextOrIcon(textPlaceable, height)
            } else if (iconPlaceable != null) {
                placeTextOrIcon(iconPlaceable, height)
            }
        }
    }
}
