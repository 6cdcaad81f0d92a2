/*
 * Wraps a callback in a ModifierLocalConsumer, running it with the read scope each time the
 * modifier locals update, and keeps inspector info for tooling.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class ModifierLocalConsumerElement(private val block: (ModifierLocalReadScope) -> Unit, inspectorInfo: (InspectorInfo) -> Unit) : InspectorValueInfo(inspectorInfo), ModifierLocalConsumer {
    /**
     * Equality compares the block by identity, so only elements that wrap the same lambda instance
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ModifierLocalConsumerElement && other.block === this.block
    }

    override fun hashCode(): Int {
        return this.block.hashCode()
    }

    public override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        this.block(scope)
    }
}
