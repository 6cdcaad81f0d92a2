/*
 * Renders the inside of a primary button as a progress layer with an icon and text row over it;
 * the RowScope passed to invoke is not used.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.button.ButtonIconAndTextRow
import com.valbelio.itvplayer.core.ui.button.ButtonProgress
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType

class ProgressButtonRowContent(private val progress: Float, private val iconRes: Int?, private val text: String, private val enabled: Boolean, private val textColor: Int, private val iconColor: Int) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Box stacks children in call order, so progress sits beneath the row, both anchored top
        // start.
        Box(
            modifier = Modifier.wrapContentWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            ButtonProgress(progress)
            ButtonIconAndTextRow(iconRes, text, ITVXButtonType.Primary, enabled, textColor, iconColor)
        }
    }
}
