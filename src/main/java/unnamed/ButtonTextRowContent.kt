/*
 * Composable row content for a button: an optional icon followed by text that can resize, laid out
 * in one padded row. The class holds everything the row needs, and invoke runs inside the caller's
 * RowScope. The same buttonType and enabled values go to both the icon and the text colour, so the
 * two stay in step when the button is disabled. The caller receives text layout results through
 * onTextLayout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.button.ButtonIcon
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.button.textColor
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.text.TextOverflowDirection
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

class ButtonTextRowContent(
    val iconRes: Int?,
    val text: String,
    val textAlign: TextAlign,
    val buttonType: ITVXButtonType,
    val enabled: Boolean,
    val maxLines: Int,
    val textStyle: TextStyle,
    val onTextLayout: (TextLayoutResult?) -> Unit,
    val iconSize: Dp,
    val iconMirrored: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            // fillMaxHeight makes the row as tall as the button, so CenterVertically centres the
            // icon and text within the whole button height rather than within the row's own
            // content.
            val rowModifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = spacing_05)

            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.spacedBy(spacing_03),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null iconRes no icon is emitted, and the spacedBy gap then appears only
                // between items that exist, so the text is not pushed aside by an empty slot.
                iconRes?.let {
                    ButtonIcon(
                        iconRes = it,
                        buttonType = buttonType,
                        enabled = enabled,
                        iconSize = iconSize,
                        iconMirrored = iconMirrored,
                    )
                }
                // The plain String is wrapped in an AnnotatedString. The colour is chosen by
                // buttonType from enabled, and 10.sp with the WIDTH direction are passed as the
                // minimum font size and resize direction.
                AutoResizeText(
                    text = AnnotatedString(text),
                    textAlign = textAlign,
                    textColor = buttonType.textColor(enabled),
                    maxLines = maxLines,
                    textStyle = textStyle,
                    onTextLayout = onTextLayout,
                    minFontSize = 10.sp,
                    resizeDirection = TextOverflowDirection.WIDTH,
                )
            }
        }
    }
}
