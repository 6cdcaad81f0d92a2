/*
 * Shows a dropdown entry's label on one line, ending in an ellipsis when the label is too long.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Composable
private fun RowScope.DropdownItemText(text: String) {
    // wrapContentWidth lets the text take only the width it needs.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier.wrapContentWidth()
    )
}
