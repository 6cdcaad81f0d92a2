/*
 * Collects text field changes. Each emitted value hides the cursor handle and clears the text
 * toolbar of the given selection state.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalFoundationApi::class)
class SelectionCollector<T>(val state: TextFieldSelectionState) : FlowCollector<TextFieldCharSequence> {
    override suspend fun emit(value: TextFieldCharSequence) {
        // The emitted text itself is ignored, because only the fact that a change arrived matters.
        state.showCursorHandle = false
        state.updateTextToolbarState(TextToolbarState.None)
    }
}
