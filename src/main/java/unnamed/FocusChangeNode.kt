/*
 * Modifier node that holds the last focus state it received. onFocusChanged is lateinit and must
 * be assigned before the first focus event arrives.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

// Reports focus events only when the focus state actually changes
class FocusChangeNode :
    Modifier.Node(),
  FocusEventModifierNode
{
  override fun onFocusEvent(focusState: FocusState) {
    // The first event always gets through because the stored state starts as null.
    if (this.focusState != focusState) {
      this.focusState = focusState
      onFocusChanged(focusState)
    }
  }
  var focusState: FocusState? = null
  lateinit var onFocusChanged: (FocusState) -> Unit
}
