/*
 * Attaches a constrained-layout reference and its constraint block to a child as parent data,
 * exposing the reference id as the layout id.
 */
package unnamed

import androidx.compose.ui.layout.LayoutIdParentData
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainedLayoutParentData(
    val reference: ConstrainedLayoutReference,
    val constraints: Function1<ConstrainScope, Unit>,
) : LayoutIdParentData {
    override val layoutId: Any = reference.id

    /**
     * Equality and hash both use the reference id and the constraint block, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is ConstrainedLayoutParentData &&
                reference.id == other.reference.id &&
                constraints == other.constraints
    }

    override fun hashCode(): Int = 31 * reference.id.hashCode() + constraints.hashCode()
}
