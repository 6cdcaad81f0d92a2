/*
 * Fills the whole draw area with one packed color. The alpha is read from a State inside the draw
 * block, so the current float value is used each time it draws.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ScrimDrawLambda(
    @JvmField val property: Long,
    @JvmField val index: State<Float>,
) : Function1<DrawScope, Unit> {
    // property holds the packed color value
    override fun invoke(drawScope: DrawScope): Unit = drawScope.drawRect(
        color = Color(property.toULong()),
        alpha = index.value,
    )
}
