/*
 * Draws a button label as one line of text that ends in an ellipsis when it is too long, with
 * vertical padding chosen by the large flag; invoke takes a RowScope but reads nothing from it.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class ActionButtonContent(
  private val modifier: Modifier,
  private val large: Boolean,
  private val text: String,
  private val style: TextStyle,
) {
  @Composable
  operator fun invoke(
    scope: RowScope,
  ) {
    // Padding is chained after the caller's modifier, so it sits inside whatever the caller set;
    // large gives 12dp above and below, otherwise 8dp.
    val modifierWithPadding1 = modifier.padding(vertical = if (large) 12.dp else 8.dp)
    val text1 = text
    val overflow1 = TextOverflow.Ellipsis
    Text(
        text = text1,
        style = style,
        overflow = overflow1,
        maxLines = 1,
        modifier = modifierWithPadding1,
    )
  }
}
