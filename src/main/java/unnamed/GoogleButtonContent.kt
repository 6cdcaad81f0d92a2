/*
 * Draws the inner content of a Google-branded button: either the Google icon by itself or a padded
 * row with the icon, an auto-resizing centered label and a trailing spacer. The caller supplies
 * the colour, line limit and text style, and these are passed only to the label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ButtonIcon
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

// Shows only the Google icon when there is no text, otherwise the icon followed by the text.
@Composable
fun RowScope.GoogleButtonContent(text: String?, buttonType: ITVXButtonType, enabled: Boolean, color: Color, maxLines: Int, textStyle: TextStyle) {
    // Only null selects the icon-only layout, so an empty string still gets the full row with an
    // empty label.
    if (text == null) {
        ButtonIcon(R.drawable.ic_google, buttonType, enabled, 20.dp, false)
    } else {
        // The row fills the button's width and height, is inset by spacing_05 on both sides, and
        // puts spacing_03 between each pair of its three children.
        Row(Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = spacing_05), Arrangement.spacedBy(spacing_03), Alignment.CenterVertically) {
            ButtonIcon(R.drawable.ic_google, buttonType, enabled, 20.dp, false)
            // Weight 1f with fill=true gives the label all the width left over after the 20.dp
            // icon, the 20.dp spacer and the two gaps.
            AutoResizeText(AnnotatedString(text), modifier = Modifier.weight(1f, true), textAlign = TextAlign.Center, textColor = color, maxLines = maxLines, textStyle = textStyle)
            // The spacer matches the icon's 20.dp, so the centered label sits in the middle of the
            // whole row rather than being pushed right by the icon.
            Spacer(Modifier.size(20.dp))
        }
    }
}
