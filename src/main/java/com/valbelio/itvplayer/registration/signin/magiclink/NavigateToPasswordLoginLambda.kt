/*
 * Handles a choice to sign in with a password: it emits a NavigateToPasswordLogin view event
 * carrying the current email, then sends the matching journey event.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent

internal suspend fun MagicLinkViewModel.navigateToPasswordLogin() {
    mutableViewEvents.emit(
        MagicLinkViewModel.MagicLinkViewEvent.NavigateToPasswordLogin(email = email)
    )
    journeyTracker.sendUserJourneyEvent(
        SignInRegistrationUserJourneyEvent.MagicLinkResentSignInWithPasswordClickEvent
    )
}
