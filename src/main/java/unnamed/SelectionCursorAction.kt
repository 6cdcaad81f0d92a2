/*
 * Wraps two long references and a text field selection state in a callback with no arguments. Each
 * call passes all three to TextFieldSelectionState.b.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

/**
 * The offsets are held as references, so each call sees their current values, not the values at
 * construction.
 */
class SelectionCursorAction(val start_offset: Ref.LongRef, val state: TextFieldSelectionState, val end_offset: Ref.LongRef) :
    () -> Unit {
    override fun invoke() {
        TextFieldSelectionState.b(
            this.start_offset,
            this.state,
            this.end_offset
        )
    }
}
