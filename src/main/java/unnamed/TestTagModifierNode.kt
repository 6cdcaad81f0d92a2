/*
 * A semantics modifier node that copies its testTag into the semantics it contributes. testTag
 * must be set before semantics are applied, or the lateinit read throws.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagModifierNode : Modifier.Node(), SemanticsModifierNode {
    lateinit var testTag: String

    override fun SemanticsPropertyReceiver.applySemantics() {
        this.testTag = this@TestTagModifierNode.testTag
    }
}
