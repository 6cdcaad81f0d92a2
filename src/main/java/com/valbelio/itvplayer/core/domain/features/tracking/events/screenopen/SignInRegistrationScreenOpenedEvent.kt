/*
 * Defines a closed set of screen-opened tracking events for sign-in and registration. Singleton
 * data objects stand for screens with no payload. Data classes record the LoginSource and compare
 * by value. Because the parent is sealed, every subtype sits in this package and module, and a
 * when over them can be exhaustive without an else branch.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.domain.login.LoginSource

/**
 * Adding a subtype here makes any exhaustive when over this hierarchy fail to compile until it
 * handles the new case.
 */
sealed class SignInRegistrationScreenOpenedEvent : ScreenOpenedEvent() {
    /**
     * A data object has one instance, so an identity or equality check against it is enough to
     * match it.
     */
    data object MagicLinkScreenOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data object EmailEntryBritBoxScreenOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data class EmailEntryScreenOpenedEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()

    data class SignInScreenOpenedEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()

    data object MagicLinkResentScreenOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data object SignInCredentialManagerOpenEvent : SignInRegistrationScreenOpenedEvent()

    data object SavePasswordCredentialManagerOpenEvent : SignInRegistrationScreenOpenedEvent()

    data object MagicLinkErrorDialogOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data object MagicLinkNetworkErrorDialogOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data class SignUpEnterPasswordScreenOpenedEvent(
        val source: LoginSource,
    ) : SignInRegistrationScreenOpenedEvent()

    data object CompleteRegistrationDialogOpenedEvent : SignInRegistrationScreenOpenedEvent()

    data class SignUpEnterPostcodeOpenEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()

    data class SignUpEnterDobOpenEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()

    /**
     * This is the only subtype with a second field, so its equality and toString also include
     * marketingOptIn.
     */
    data class SignUpEnterNameOpenEvent(val source: LoginSource, val marketingOptIn: Boolean) :
        SignInRegistrationScreenOpenedEvent()

    data class SignUpChooseYourPlanOpenEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()

    data class SignUpThanksOpenEvent(val source: LoginSource) :
        SignInRegistrationScreenOpenedEvent()
}
