/*
 * Visits hover icon nodes and stores in target the first node with q set, then replaces it with
 * any later node that has both q and overrideDescendants set; each visit returns true. Example:
 * A(q) followed by B(q, overrideDescendants) ends on B.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode
import kotlin.jvm.internal.Ref

class FindHoverNodeAction(val target: Ref.ObjectRef<PointerHoverIconModifierNode?>) :
    (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        val pointerHoverIconModifierNode = it as PointerHoverIconModifierNode
        if (target.element == null && pointerHoverIconModifierNode.q) {
            target.element = pointerHoverIconModifierNode
        } else {
            if (target.element != null && pointerHoverIconModifierNode.overrideDescendants && pointerHoverIconModifierNode.q) {
                target.element = pointerHoverIconModifierNode
            }
        }
        return true
    }
}
