/*
 * Keyboard action that removes focus from whichever element currently holds it.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * The KeyboardActionScope argument is ignored; only the given FocusManager is used.
 */
internal class SetupDialogClearFocusAction(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
