package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle

/** The sign-up steps a screen name is made for (`createSignUpScreenName`). */
enum class SignUpType { PASSWORD, NAME, DOB, POSTCODE, THANK_YOU, CHOOSE_PLAN }

private fun userJourneyExtras(userJourney: String) = Bundle().apply { putString("user_journey", userJourney) }

/** The email entry screen, with the journey that led there. */
class GaEmailEntryScreenEvent(val userJourney: String) :
    GaScreenEvent("hub.account.sign-in-registration", "login", extras = userJourneyExtras(userJourney))

/** The sign-in screen, with the journey that led there. */
class GaSignInScreenEvent(val userJourney: String) :
    GaScreenEvent("hub.account.sign-in", "login", extras = userJourneyExtras(userJourney))

/** A sign-up step that records the marketing opt-in choice (the wrapper sends it as `marketing_comms_opt_in`). */
internal class GaRegisterScreenEvent(
    screenName: String,
    screenType: String,
    val userJourney: String,
    val subscriptionOptStatus: Boolean,
) : GaScreenEvent(screenName, screenType, extras = userJourneyExtras(userJourney))

// The screens and dialogs of the sign-in journey without data, named as their clicks name them.

object GaEmailEntryBritBoxScreenEvent :
    GaScreenEvent("hub.account.sign-in-registration-joining-from-britbox", "login")

object GaSignInCredentialManagerEvent : GaScreenEvent("hub.account.sign-in-registration-password-manager", "login")

object GaSavePasswordCredentialManagerEvent : GaScreenEvent("hub.account.sign-in-save-password", "login")

object GaMagicLinkScreenEvent : GaScreenEvent("hub.account.check-your-email", "login")

object GaMagicLinkResentScreenEvent : GaScreenEvent("hub.account.check-your-email-resent", "login")

object GaMagicLinkErrorDialogEvent : GaScreenEvent("hub.error.sign-in-didnt-work", "error")

object GaMagicLinkNetworkErrorDialogEvent : GaScreenEvent("hub.error.sign-in-network-error", "error")

object GaCompleteRegistrationDialogEvent : GaScreenEvent("hub.registration.complete-registration", "registration")
