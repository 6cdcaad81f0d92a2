/*
 * Reacts to focus changes on the PIN field. While the keyboard state is true, it passes the
 * field's focus to the view model's showKeyboard. On gaining focus, it launches a scroll that
 * brings the requester's element into view.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PinFieldFocusHandler(
    private val keyboardVisibleState: MutableState<Boolean>,
    private val viewModel: PinViewModel,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(p1: FocusState) {
        if (keyboardVisibleState.value) {
            val isFocused = p1.isFocused
            viewModel.showKeyboard(isFocused)
        }
        if (p1.isFocused) {
            scope.launch {
                // A null rectangle asks for the whole element to be brought into view.
                bringIntoViewRequester.bringIntoView(null)
            }
        }
    }
}
