/*
 * Keeps the input method in step with a text field's state. Each change either restarts input,
 * reports the new selection and composition, or sends nothing when neither of those changed.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.TextRange

class ImeSelectionListener(
    private val inputMethodManager: ComposeInputMethodManager
) : TextFieldState.NotifyImeListener {

    override fun onChange(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartImeIfContentChanges: Boolean
    ) {
        val oldSelection = oldValue.selection
        val newSelection = newValue.selection
        val oldComposition = oldValue.composition
        val newComposition = newValue.composition
        // if restart input required and text has changed and we are in a
        // composing state then we need to let the IME know
        if (
            restartImeIfContentChanges &&
                oldValue.composition != null &&
                !oldValue.contentEquals(newValue)
        ) {
            // Returns right after the restart, so no selection update is sent for the same change.
            inputMethodManager.restartInput()
            return
        }
        // If the content changes but selection and composition stay the same, nothing reaches the
        // IME.
        if (oldSelection == newSelection && oldComposition == newComposition) {
            return
        }
        // Min and max are used, so a reversed selection from 5 to 2 is reported as 2 to 5. A value
        // of -1 for both composition bounds means there is no composing region.
        inputMethodManager.updateSelection(
            selectionStart = newSelection.min,
            selectionEnd = newSelection.max,
            compositionStart = newComposition?.min ?: -1,
            compositionEnd = newComposition?.max ?: -1
        )
    }
}
