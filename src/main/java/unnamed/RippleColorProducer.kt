/*
 * Ripple color producer that uses the node's own color first and falls back only when that color
 * is Unspecified.
 */
package unnamed

import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.currentValueOf

class RippleColorProducer(private val node: ObserverDelegatingNode) : ColorProducer {
    override fun invoke(): Color {
        var color = node.colorProducer()
        // Fallback order: the color from LocalRippleConfiguration if present and specified,
        // otherwise RippleDefaults built from LocalContentColor and whether LocalColors is light.
        if(color == Color.Unspecified){
            val rippleConfig = node.currentValueOf(LocalRippleConfiguration)
            if(rippleConfig == null || rippleConfig.color == Color.Unspecified) {
                color = RippleDefaults.rippleColor(node.currentValueOf(LocalContentColor), node.currentValueOf(LocalColors).isLight)
            } else {
                color = rippleConfig.color
            }
        }
        return color
    }

}
