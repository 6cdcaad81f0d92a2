package com.valbelio.itvplayer.app.tracking.ace

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SignInGenericErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SocialSignInNewUserErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.SocialSignInReturningUserErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.services.ace.AceEvent
import javax.inject.Inject

/**
 * Builds the ACE app.error event for the user journey events that report an error the app met
 * (with its text), not a form the user filled in wrongly. Any other event gives null.
 */
class AppErrorPayloadFactory @Inject constructor(
    private val sessionIdProvider: AceSessionIdProvider,
) {

    fun create(userJourneyEvent: UserJourneyEvent): AceEvent? {
        val (errorId, errorText) = when (userJourneyEvent) {
            is SignInGenericErrorEvent -> "sign-in-error" to userJourneyEvent.error
            is SocialSignInReturningUserErrorEvent -> "social-sign-in-error" to userJourneyEvent.error
            is SocialSignInNewUserErrorEvent -> "social-sign-up-error" to userJourneyEvent.error
            else -> return null
        }
        return AceEvent(
            name = ERROR_EVENT_NAME,
            sid = sessionIdProvider.getSid(),
            timestamp = System.currentTimeMillis(),
            productPlatform = "mobile",
            data = mapOf("errorId" to errorId, "responseText" to errorText),
        )
    }

    private companion object {
        private const val ERROR_EVENT_NAME = "app.error"
    }
}
