/*
 * Checks what SettingsViewModel does when the reset-app-data dialog is accepted. Every
 * collaborator except the dialog messenger is one reflective fake that logs method names with
 * their Int arguments. resetAndAccept resumes the view model, shows the dialog and accepts it,
 * then keeps only the dialog and clear calls. With parental controls off, the reset dialog is
 * shown and app data is cleared; with them on, only a notice is shown.
 */
package com.valbelio.itvplayer.ui.settings

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessengerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsViewModelTest {

    /**
     * Each entry is a method name followed by its Int arguments in brackets, e.g.
     * "clearAllAppDataAndCloseApp[]" for a call with none.
     */
    private val calls = mutableListOf<String>()
    /**
     * Read on every isParentalControlsEnabled call, so setting it before resetAndAccept takes
     * effect.
     */
    private var parentalControls = false

    /** A stand-in for any of the view model's collaborators: it records each call and answers false. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += "${method.name}${args?.filterIsInstance<Int>().orEmpty()}"
        when {
            method.name == "isParentalControlsEnabled" -> parentalControls
            // Other boolean methods answer false, since a proxy cannot return null for a
            // primitive.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

    /**
     * A real DialogMessengerImpl is used so that notifyDialogAccepted reaches the view model.
     * Unconfined dispatching lets the resulting work finish before calls is filtered.
     */
    private fun resetAndAccept(): List<String> {
        val messenger = DialogMessengerImpl()
        val viewModel = SettingsViewModel(
            fake(), fake(), fake(), fake(), messenger, fake(), fake(), fake(), fake(),
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, fake(), fake(),
        )
        viewModel.onResume()
        viewModel.showResetAppDataDialog()
        messenger.notifyDialogAccepted()
        // Only dialog and clear calls are kept, so other calls the view model makes do not affect
        // the expectations.
        return calls.filter { it.startsWith("displayAlertDialog") || it.startsWith("clear") }
    }

    @Test
    fun acceptingTheResetDialogClearsTheAppData() {
        assertEquals(
            listOf(
                "displayAlertDialog[${R.string.settings_reset_app_dialog_title}, ${R.string.settings_reset_app_dialog_message}, " +
                    "${R.string.button_label_reset}, ${R.string.button_label_cancel}]",
                "clearAllAppDataAndCloseApp[]",
            ),
            resetAndAccept(),
        )
    }

    @Test
    fun withParentalControlsOnTheNoticeIsShownAndNothingIsCleared() {
        parentalControls = true
        assertEquals(
            listOf("displayAlertDialog[${R.string.settings_reset_app_parental_control_first}, ${R.string.word_ok}]"),
            resetAndAccept(),
        )
    }
}
