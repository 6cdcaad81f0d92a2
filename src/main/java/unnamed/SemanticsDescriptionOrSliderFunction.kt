/*
 * One callback whose role is picked by the type field. Type 0 sets a content description, and any
 * other type moves a slider value. The three constructor values are cast differently for each
 * role, so a mismatched argument throws ClassCastException inside invoke.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valbelio.itv.core.player.bottombar.ui.OffsetWithinRange
import java.io.Serializable
import kotlin.jvm.internal.Ref

class SemanticsDescriptionOrSliderFunction(
    val focusedItemOrNull: Serializable?,
    val nonFocusedDesc: Any?,
    val focusedDesc: Any?,
    private val type: Int,
) : (Any?) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: Any?) {
        when (type) {
            0 -> {
                val focusedItemOrNull = focusedItemOrNull as Pair<*, *>?
                val nonFocusedDesc = nonFocusedDesc as String
                val focusedDesc = focusedDesc as String
                val receiver = semanticsPropertyReceiver as SemanticsPropertyReceiver
                // A null pair means no item is focused, so the non-focused description is used.
                receiver.contentDescription = if (focusedItemOrNull == null) {
                    nonFocusedDesc
                } else {
                    focusedDesc
                }
            }
            else -> {
                val valueX1 = focusedItemOrNull as Ref.FloatRef
                val xConstraints = nonFocusedDesc as OffsetWithinRange
                val onChangeSliderPos = focusedDesc as (Float) -> Unit
                val delta = semanticsPropertyReceiver as Float
                // Clamps the new value to the range. For example, with range 0..100, value 95 and
                // delta 10, the result is 100.
                valueX1.element =
                    (valueX1.element + delta).coerceIn(xConstraints.range.start, xConstraints.range.endInclusive)
                // Reports the position as a fraction of the range, so value 25 in range 0..100
                // gives 0.25. A zero-width range gives NaN.
                onChangeSliderPos((valueX1.element - xConstraints.range.start) / (xConstraints.range.endInclusive - xConstraints.range.start))
            }
        }
    }
}
