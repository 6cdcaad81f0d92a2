/*
 * Builds an ObserverDelegatingNode for each interaction source from the enabled flag, border width
 * and color. Equality and hashing cover all four constructor values, including the fallback color,
 * so the two stay consistent.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

class BorderIndicationFactory(
    val enabled: Boolean,
    val borderWidth: Dp,
    val colorProducer: ColorProducer?,
    val color: Color
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // A supplied producer takes priority over the fixed color. Otherwise the fixed color is
        // wrapped, so the node always receives a producer and never a null.
        val colorState = colorProducer ?: ColorProducer { color }
        return ObserverDelegatingNode(
            interactionSource,
            enabled,
            borderWidth,
            colorState
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderIndicationFactory) return false
        if (enabled != other.enabled) return false
        if (borderWidth != other.borderWidth) return false
        if (colorProducer != other.colorProducer) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + borderWidth.hashCode()
        // A null producer hashes as 0, which matches equals treating two null producers as equal.
        result = 31 * result + (colorProducer?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }
}
