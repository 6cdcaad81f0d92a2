/*
 * The one-shot results the error dialog's view model sends to its UI.
 */
package com.valbelio.itvplayer.registration.signin.error

sealed interface MagicLinkErrorViewEvent {
    data class OpenMagicLinkResentPage(val email: String) : MagicLinkErrorViewEvent

    object CloseDialog : MagicLinkErrorViewEvent

    object GenericErrorToast : MagicLinkErrorViewEvent
}
