/*
 * Draw modifier that hands all drawing in the content draw scope to an indication instance.
 */
package unnamed

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class IndicationDrawModifier(
    val indicationInstance: IndicationInstance
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        // run makes the instance the dispatch receiver, so its member extension drawIndication can
        // be called on this ContentDrawScope.
        indicationInstance.run {
            drawIndication()
        }
    }
}
