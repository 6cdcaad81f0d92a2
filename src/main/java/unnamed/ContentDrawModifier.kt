/*
 * A Compose draw node that forwards each draw pass to drawBlock, which is a var so it can be
 * replaced without creating a new node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

private class ContentDrawModifier(var drawBlock: Function1<in ContentDrawScope, Unit>) :
    Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        this@ContentDrawModifier.drawBlock(this)
    }
}
