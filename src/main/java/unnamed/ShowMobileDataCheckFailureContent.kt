/*
 * Draws the mobile-data "don't ask again" checkbox at the centre start of the enclosing Box. The
 * window size, checked state and change callback are passed straight through, and the label comes
 * from string resources.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowSize

class ShowMobileDataCheckFailureContent(
    private val windowSize: WindowSize,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) {
    @Composable
    fun Content(scope: BoxScope) {
        // align exists only in BoxScope, so callers must pass the scope of the Box this content is
        // placed in.
        val modifier = with(scope) { Modifier.align(Alignment.CenterStart) }
        // The semantics block is created once and reused across recompositions
        val semanticsBlock = remember { SemanticsPropertiesBlock(1) }
        // Arguments are positional: modifier, window size, checked state, change callback, then
        // the label text.
        ITVXCheckbox(
            modifier.semantics(properties = semanticsBlock),
            windowSize,
            checked,
            onCheckedChange,
            stringResource(R.string.mobile_data_dont_ask_again)
        )
    }
}
