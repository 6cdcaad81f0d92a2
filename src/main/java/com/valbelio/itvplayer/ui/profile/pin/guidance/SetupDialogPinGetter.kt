/*
 * Reads the PIN field's current value from a shared Compose state on each call.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SetupDialogPinGetter(private val pinDelegate: MutableState<TextFieldValue>) : Function0<TextFieldValue> {
    override fun invoke(): TextFieldValue = pinDelegate.value
}
