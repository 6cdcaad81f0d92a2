/*
 * Creates the Compose state that holds the PIN field's value; each call returns a new, independent
 * state.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal object SetupDialogPinInitializer : Function0<MutableState<TextFieldValue>> {
    override fun invoke(): MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
}
