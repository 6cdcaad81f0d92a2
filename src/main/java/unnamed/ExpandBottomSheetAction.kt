package unnamed

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Expands the sheet when the state allows it; the action always reports itself as handled. */
fun expandBottomSheetAction(state: BottomSheetState, scope: CoroutineScope): () -> Boolean = {
    if (state.anchoredDraggableState.confirmValueChange(BottomSheetValue.Expanded)) {
        // Expansion is animated, so it runs in a coroutine. Returning true does not mean it has
        // finished.
        scope.launch {
            state.expand()
        }
    }
    true
}
