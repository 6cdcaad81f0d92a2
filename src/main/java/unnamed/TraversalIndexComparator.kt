/*
 * Orders semantics nodes by their own unmerged TraversalIndex, so lower values sort first. A node
 * without the property counts as 0.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

object TraversalIndexComparator : (SemanticsNode, SemanticsNode) -> Int {

    override fun invoke(a: SemanticsNode, b: SemanticsNode): Int = a
        .unmergedConfig
        .getOrElse(key = SemanticsProperties.TraversalIndex) { 0f }
        .compareTo(other = b
            .unmergedConfig
            .getOrElse(key = SemanticsProperties.TraversalIndex) { 0f }
        )
}
