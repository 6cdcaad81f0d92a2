/*
 * Exposes one call on the stored NestedScrollNode as a no-argument function.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollNode

class NestedScrollCallback(private val node: NestedScrollNode) : () -> Any? {

    override fun invoke(): Any? {
        return node.b()
    }
}
