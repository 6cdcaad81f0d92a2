/*
 * A mutable holder of text measurement inputs. Each field starts as null or zero until it is
 * assigned.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextMeasureParams {
    var textSource: Any? = null
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontFamilyResolver: FontFamily.Resolver? = null
    var textStyle: TextStyle? = null
    /**
     * Stored as a raw Long, which is 0 until assigned.
     */
    var maxConstraints: Long = 0L
}
