/*
 * Emits the OpenEmailApp view event, then sends one journey-tracking event whose type depends on
 * whether the link has already been resent.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent

internal suspend fun MagicLinkViewModel.openEmailApp() {
    mutableViewEvents.emit(MagicLinkViewModel.MagicLinkViewEvent.OpenEmailApp)
    // When hasResent is true the resent-screen event is sent; otherwise the first-send event is
    // sent.
    if (uiState.hasResent) {
        journeyTracker.sendUserJourneyEvent(
            SignInRegistrationUserJourneyEvent.MagicLinkResentOpenEmailAppClickEvent
        )
    } else {
        journeyTracker.sendUserJourneyEvent(
            SignInRegistrationUserJourneyEvent.MagicLinkOpenEmailAppClickEvent
        )
    }
}
