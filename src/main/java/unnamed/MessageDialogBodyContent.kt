/*
 * Composable dialog body that shows the message through DialogStyledText as body1 text, recoloured
 * to textSecondary and centred.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.messagedialog.DialogStyledText
import com.valbelio.itvplayer.core.ui.theme.textSecondary

class MessageDialogBodyContent(val message: String) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // copy keeps the theme's body1 font settings and overrides only the colour and alignment.
        val textStyle = MaterialTheme.typography.body1.copy(color = textSecondary, textAlign = TextAlign.Center)
        DialogStyledText(
            text = message,
            style = textStyle
        )
    }
}
