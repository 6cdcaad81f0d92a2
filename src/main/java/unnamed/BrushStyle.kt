/*
 * Text foreground style that paints with a shader brush at a fixed alpha rather than a solid
 * colour; color stays Unspecified and brush returns the wrapped shader.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(
    val shaderBrush: ShaderBrush,
    override val alpha: Float
) : TextForegroundStyle {
    override val color: Color = Color.Unspecified
    override val brush: Brush
        get() = shaderBrush

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (shaderBrush != other.shaderBrush) return false
        // compareTo keeps equality in line with Float.hashCode: NaN equals NaN, while 0.0f and
        // -0.0f count as different.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shaderBrush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$shaderBrush, alpha=$alpha)"
    }
}
