/*
 * Sorts layout nodes by ascending z-index and breaks ties by place order.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class ZIndexComparator : Comparator<LayoutNode> {
    override fun compare(node1: LayoutNode, node2: LayoutNode): Int =
        if (node1.measurePassDelegate.zIndex == node2.measurePassDelegate.zIndex) {
            // For example, equal z-indices with place orders 2 and 5 return a negative value, so
            // place order 2 sorts first.
            node1.placeOrder.compareTo(node2.placeOrder)
        } else {
            node1.measurePassDelegate.zIndex.compareTo(node2.measurePassDelegate.zIndex)
        }
}
