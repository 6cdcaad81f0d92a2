/*
 * Password-field focus callback. It reports the focus flag only while shouldRequestFocus returns
 * true, but scrolls the field into view on every focus gain, whether or not that check passes.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnterPasswordFocusHandler(
    private val shouldRequestFocus: () -> Boolean,
    private val onFocusChanged: (isFocused: Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // The check runs on each event, so its current value decides every report.
        if (shouldRequestFocus()) {
            onFocusChanged(state.isFocused)
        }

        // Keep the focused field visible.
        if (state.isFocused) {
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
