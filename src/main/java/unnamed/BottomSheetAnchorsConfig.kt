/*
 * Registers the bottom sheet's drag anchors at sheet height minus each top offset, e.g. height
 * 1000 and collapsedTop 200 give Collapsed at 800.
 */
package unnamed

import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DraggableAnchorsConfig

/**
 * Configures the anchoring points for the bottom sheet:
 *     - collapsed
 *     - (and if available), expanded
 */
class BottomSheetAnchorsConfig(
  private val sheetHeight: Int,
  private val collapsedTop: Float,
  private val expandedTop: Float
) : (DraggableAnchorsConfig<BottomSheetValue>) -> Unit {

  override fun invoke(anchors: DraggableAnchorsConfig<BottomSheetValue>) {
    val fheight = sheetHeight.toFloat()
    with(anchors) { BottomSheetValue.Collapsed at (fheight - collapsedTop) }

    // Expanded is skipped when expandedTop is not positive or equals collapsedTop.
    if (expandedTop > 0f && expandedTop != collapsedTop) {
      with(anchors) { BottomSheetValue.Expanded at (fheight - expandedTop) }
    }
  }
}
