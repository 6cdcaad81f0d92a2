/*
 * On confirm, passes the PIN field's current text to the watch-now callback.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SetupDialogWatchNowAction(private val watchNowClick: (String) -> Unit, private val pinDelegate: MutableState<TextFieldValue>) : Function0<Unit> {
    override fun invoke() {
        // The state is read at click time, so the latest typed text is sent.
        watchNowClick.invoke(pinDelegate.value.text)
    }
}
