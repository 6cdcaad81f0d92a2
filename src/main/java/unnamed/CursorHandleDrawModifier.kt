/*
 * Appends a draw modifier built from the ambient selection handle colour; the
 * SelectionHandleDrawer is remembered, so it is rebuilt only when that colour changes.
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache

internal val CursorHandleDrawModifier: @Composable Modifier.() -> Modifier = {
    val color = LocalTextSelectionColors.current.handleColor
    then(Modifier.drawWithCache(remember(color) { SelectionHandleDrawer(color) })
    )
}
