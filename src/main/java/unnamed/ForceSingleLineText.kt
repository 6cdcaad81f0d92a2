/*
 * Fits a text on one line inside a BoxWithConstraints by shrinking the style's font size, and its
 * line height with it, until the measured text width is no wider than maxWidth. The adjusted style
 * is then handed to content. Text that already fits keeps the style's own sizes.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.text.measureTextWidth

@Composable
fun BoxWithConstraintsScope.ForceSingleLineText(
    style: TextStyle,
    text: String,
    content: @Composable (TextStyle) -> Unit
) {
    var fontSize = style.fontSize
    var lineHeight = style.lineHeight

    if (measureTextWidth(text, style) > this.maxWidth) {
        // The scale starts at the density's font scale. Each pass adds 0.1 and divides the
        // original font size by the scale. For example, 20sp at font scale 1.0 tries 18.18sp
        // (scale 1.1), then 16.67sp (scale 1.2), and so on.
        var scale = LocalDensity.current.fontScale
        run {
            // Raise the scale step by step, shrinking the font until the text fits on one line
            var isFit = false
            while (isFit.not()) {
                scale += 0.1f
                fontSize = (style.fontSize.value / scale).sp

                val textWidth = measureTextWidth(text, style = style.copy(fontSize = fontSize))
                if (textWidth <= this.maxWidth) {
                    // Line height is divided by the same scale that made the text fit, only once
                    // it fits.
                    lineHeight = (style.lineHeight.value / scale).sp
                    isFit = true
                }
            }
        }
    }

    content(style.copy(fontSize = fontSize, lineHeight = lineHeight))
}
