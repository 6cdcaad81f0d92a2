/*
 * Draws an optional single-line label for an input field, styled by the caller and colored by the
 * field state; a null or empty label draws nothing.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.theme.spacing_02

class InputFieldLabelContent(
  val label: String?,
  val fieldState: InputFieldState,
  val textStyle: TextStyle,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Copying the property to a local lets the null check smart-cast it to String.
    val label = label
    if (!label.isNullOrEmpty()) {
      Text(
        modifier = Modifier.padding(bottom = spacing_02),
        text = label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle,
        color = fieldState.labelColor,
      )
    }
  }
}
