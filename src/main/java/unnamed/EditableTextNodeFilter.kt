/*
 * Matches layout nodes whose collapsed semantics merge their descendants and hold editable text; a
 * node without collapsed semantics is rejected.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsProperties

object EditableTextNodeFilter : (LayoutNode) -> Boolean  {
    override operator fun invoke(node: LayoutNode): Boolean {
        val nodeConfig = node.collapsedSemantics ?: return false
        return nodeConfig.isMergingSemanticsOfDescendants &&
                nodeConfig.contains(SemanticsProperties.EditableText)
    }
}
