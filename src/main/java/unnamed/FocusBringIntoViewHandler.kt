/*
 * When a focus change reports focused, launches a coroutine in the scope that asks the requester
 * to bring the element into view; unfocused states are ignored.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusBringIntoViewHandler(
	val scope: CoroutineScope,
	val requester: BringIntoViewRequester,
) : Function1<FocusState, Unit> {
	override fun invoke(p1: FocusState) {
		if (p1.isFocused) {
			scope.launch { requester.bringIntoView() }
		}
	}
}
