/*
 * Reacts to focus changes by telling the view model about focus while the keyboard flag is set,
 * and scrolling the field into view whenever it gains focus.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KidNameFocusHandler(
    private val keyboardShownState: MutableState<Boolean>,
    private val viewModel: KidNameViewModel,
    private val coroutineScope: CoroutineScope,
    private val focusRequester: BringIntoViewRequester,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // While keyboardShownState is false, focus changes never reach the view model.
        if (keyboardShownState.value) {
            viewModel.showKeyboard(it.isFocused)
        }

        if (it.isFocused) {
            // Each focus gain starts its own coroutine in the supplied scope, so this callback
            // returns at once.
            coroutineScope.launch { bringIntoViewSuspendLambda(focusRequester) }
        }
    }
}
