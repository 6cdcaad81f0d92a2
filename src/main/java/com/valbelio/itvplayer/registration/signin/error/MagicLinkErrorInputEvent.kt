package com.valbelio.itvplayer.registration.signin.error

/** The taps the magic-link error dialog hands to [MagicLinkErrorViewModel.handleEvent]. */
sealed interface MagicLinkErrorInputEvent {
    object OnResendSignInLinkClick : MagicLinkErrorInputEvent

    object OnCloseClick : MagicLinkErrorInputEvent
}
