/*
 * Focus-change callback that scrolls the requester's content into view each time an event reports
 * focus. Events without focus are ignored.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Brings the requester's content into view whenever it gains focus.
 */
class BringIntoViewOnFocus(
    private val scope: CoroutineScope,
    private val bringIntoViewRequester: BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            // bringIntoView is a suspend call, so it runs in a coroutine launched in scope.
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}
