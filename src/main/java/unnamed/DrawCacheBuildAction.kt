/*
 * Defers a call that makes a draw-cache modifier rebuild its cache against the given
 * backwards-compatible node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.node.BackwardsCompatNode

internal class DrawCacheBuildAction(
    val element: Modifier.Element,
    val node: BackwardsCompatNode
) : () -> Unit {
    /**
     * Throws ClassCastException if element is not a DrawCacheModifier.
     */
    override fun invoke() {
        (element as DrawCacheModifier).onBuildCache(node)
    }
}
