/*
 * Builds sign-in and registration screen events that all tag the user journey from the login
 * source. Sign-up screens become a plain GaScreenEvent with user_journey in extras when no
 * subscription opt status is given, or a GaRegisterScreenEvent carrying that status otherwise.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.login.LoginSource

/**
 * Only QR code login is told apart; every other source reports registration-journey.
 */
private fun loginSourceToJourneyName(source: LoginSource): String = when (source) {
    LoginSource.QR_CODE_LOGIN -> "qr-code-pairing"
    else -> "registration-journey"
}

fun createEmailEntryScreenEvent(source: LoginSource) =
    GaEmailEntryScreenEvent(loginSourceToJourneyName(source))

fun createSignInScreenEvent(source: LoginSource) =
    GaSignInScreenEvent(loginSourceToJourneyName(source))

internal fun createSignUpScreenEvent(
    signUpType: SignUpType,
    loginSource: LoginSource,
    subscriptionOptStatus: Boolean? = null,
): GaScreenEvent = when (subscriptionOptStatus) {
    // The default null status skips GaRegisterScreenEvent entirely, so no opt status is reported.
    null -> {
        GaScreenEvent(
            screenName = createSignUpScreenName(signUpType),
            screenType = "registration",
            extras = Bundle().apply {
                putString(
                    "user_journey",
                    loginSourceToJourneyName(loginSource),
                )
            },
        )
    }

    else -> GaRegisterScreenEvent(
        screenName = createSignUpScreenName(signUpType),
        screenType = "registration",
        userJourney = loginSourceToJourneyName(loginSource),
        subscriptionOptStatus = subscriptionOptStatus,
    )
}

/**
 * Each SignUpType maps to one suffix, e.g. DOB gives hub.registration.set-up-account-birthday; the
 * when has no else, so a new enum value will not compile until it gets a suffix here.
 */
fun createSignUpScreenName(
    signUpType: SignUpType,
): String = "hub.registration.set-up-account-${
    when (signUpType) {
        SignUpType.PASSWORD -> "login-details"
        SignUpType.NAME -> "name"
        SignUpType.DOB -> "birthday"
        SignUpType.POSTCODE -> "postcode"
        SignUpType.THANK_YOU -> "check-your-inbox"
        SignUpType.CHOOSE_PLAN -> "plan-selection"
    }
}"
