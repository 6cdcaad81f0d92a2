package com.valbelio.itvplayer.ui.profile.pin.enter

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/**
 * When [shouldFocus] is true, requests focus on the [FocusRequester] and, after a short delay,
 * shows the software keyboard using the [SoftwareKeyboardController].
 */
suspend fun requestFocusAndShowKeyboard(
  shouldFocus: Boolean,
  focusRequester: FocusRequester,
  keyboardControllerHack: SoftwareKeyboardController?
) {
  if (shouldFocus) {
    focusRequester.requestFocus()
    // Focus is requested first, and the keyboard is shown only after a 100 ms pause. A null
    // controller means no keyboard is shown at all.
    delay(100)
    keyboardControllerHack?.show()
  }
}
