/*
 * Modifier node that carries a lazy-layout prefetch state so other nodes can find it by traversing
 * for this fixed traverseKey.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

class PrefetchStateTraversalNode(
    var prefetchState: LazyLayoutPrefetchState
) : Modifier.Node(), TraversableNode {

    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
