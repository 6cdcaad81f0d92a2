/*
 * Holds two unrelated one-argument actions chosen by mode: a ConstraintLayout constraint block and
 * the body of a MediatorLiveData source observer. first and second are captured at construction
 * and cast in each branch, so a mode that does not match the captured types throws
 * ClassCastException.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class ConstraintAndLiveDataAction(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val ref1 = first as ConstrainedLayoutReference
                val ref2 = second as ConstrainedLayoutReference
                val p1 = p1 as ConstrainScope
                // The element fills the area below ref1 and after ref2's end, out to the parent's
                // end and bottom edges, because both dimensions stretch to these constraints.
                p1.apply {
                    top.linkTo(ref1.bottom)
                    start.linkTo(ref2.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                Unit
            }
            else -> {
                val self = first as MediatorLiveData<Any?>
                val ref = second as Ref.BooleanRef
                val value = self.value
                // When the flag is set, the first call always publishes, even null or a value
                // equal to the current one. After that only changes pass: current null and p1 null
                // is skipped, while current 3 and p1 4 sets 4.
                if (ref.element ||
                    (value == null && p1 != null) ||
                    (value != null && value != p1)
                ) {
                    // Clearing the flag makes later equal values get skipped.
                    ref.element = false
                    self.value = p1
                }
                Unit
            }
        }
    }
}
