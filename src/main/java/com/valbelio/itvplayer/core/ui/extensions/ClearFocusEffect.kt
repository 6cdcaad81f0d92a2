package com.valbelio.itvplayer.core.ui.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

/**
 * A function that, when invoked, will update 'wasKeyboardOpen' to 'true' if the keyboard is open,
 * or clear the focus of 'focusManager' if the keyboard is closed and was open before.
 */
class ClearFocusEffect(
    private val focusManager: FocusManager,
    private val keyboardOpen: State<Boolean>,
    private val wasKeyboardOpen: MutableState<Boolean>,
) {
    operator fun invoke() {
        when {
            keyboardOpen.value -> {
                wasKeyboardOpen.value = true
            }

            // Reached only while the keyboard is closed; wasKeyboardOpen is never reset here, so
            // every later call with the keyboard closed clears focus again.
            wasKeyboardOpen.value -> {
                focusManager.clearFocus()
            }
        }
    }
}
