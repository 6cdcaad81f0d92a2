/*
 * Gives a layout a height equal to some measure of the window insets that ancestors have not yet
 * consumed. Whenever modifier locals update, it subtracts the consumed insets from its own insets
 * and stores the result in snapshot state. Measure reads that state, so a change to it triggers
 * remeasuring. Measure then pins the child to exactly that height, or produces an empty layout
 * when the height is zero.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class InsetsPaddingModifier(
    val insets: WindowInsets,
    inspectorInfo: Function1<InspectorInfo, Unit>,
    val insetsSizeFunction: Function2<WindowInsets, Density, Int>,
) : InspectorValueInfo(inspectorInfo), LayoutModifier, ModifierLocalConsumer {
  /**
   * Holds the full insets until the first modifier-local update subtracts the consumed ones.
   */
  val consumedInsets: MutableState<WindowInsets> = mutableStateOf(insets)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is InsetsPaddingModifier) {
      return false
    }
    // The size function is compared by identity, so two modifiers built with different but
    // equivalent lambdas are not equal.
    return this.insets == other.insets && this.insetsSizeFunction === other.insetsSizeFunction
  }

  override fun hashCode(): Int {
    return this.insets.hashCode() * 31 + this.insetsSizeFunction.hashCode()
  }

  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    val size: Int = insetsSizeFunction.invoke(consumedInsets.value, this)
    // With a size of 0, the child is never measured or placed, and the layout takes no width
    // either.
    if (size == 0) {
      return layout(0, 0) {}
    }
    // Only the height is fixed; width constraints pass through. For example, a size of 48 measures
    // the child at exactly 48 high and reports the child's own width.
    val placeable = measurable.measure(constraints.copy(minHeight = size, maxHeight = size))
    return layout(placeable.width, size) {
      placeable.placeRelative(0, 0)
    }
  }

  override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
    val current = with(scope) { ModifierLocalConsumedWindowInsets.current }
    this.consumedInsets.value = this.insets.exclude(current)
  }
}
