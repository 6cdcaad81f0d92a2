/*
 * Builds the parental-controls screen names for profile screens and declares one screen event for
 * each fixed screen. Each object works out its name once, when the object is first used, and
 * passes it to GaProfileOpenedEvent. That class always sets the screen type to "parental-controls"
 * and passes no extras of its own.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

/**
 * The when is an expression over every ProfileScreen, so a new constant will not compile until it
 * gets a branch here.
 */
internal fun createProfileScreenName(screen: ProfileScreen, isChild: Boolean? = null): String {
    val screenName = when (screen) {
        ProfileScreen.ONBOARDING -> "interstitial-kids-profile"
        ProfileScreen.CREATE_PROFILE -> "account-kids-profile-create"
        ProfileScreen.CREATE_PIN_PROMPT -> "account-kids-profile-pin-create_1"
        ProfileScreen.CREATE_PIN -> "account-kids-profile-pin-create_2"
        ProfileScreen.CREATE_PIN_CONFIRMATION -> "account-kids-profile-pin-create_3"
        // DEACTIVATED_PIN gives the same name as EDIT for an adult, so their events share a name.
        ProfileScreen.DEACTIVATED_PIN -> "account-adult-profile-edit"
        ProfileScreen.WHO_IS_WATCHING -> "account-profile-select"
        ProfileScreen.WHO_IS_WATCHING_EDIT -> "account-profile-edit"
        ProfileScreen.ENTER_PIN -> "account-kids-profile-pin-enter"
        ProfileScreen.ENTER_PIN_BIOMETRIC -> "account-kids-profile-pin-enter-biometrics"
        // Only isChild == true picks kids; false and the default null both give adult. For
        // example, EDIT with true gives "hub.parental-controls.account-kids-profile-edit".
        ProfileScreen.EDIT -> "account-${if (isChild == true) "kids" else "adult"}-profile-edit"
        ProfileScreen.EDIT_NAME -> "account-${if (isChild == true) "kids" else "adult"}-profile-edit-name"
        ProfileScreen.DELETE -> "account-kids-profile-delete"
    }
    return "hub.parental-controls.$screenName"
}

/** The profile screens a screen name is built for (the cases [createProfileScreenName] names). */
internal enum class ProfileScreen {
    ONBOARDING, CREATE_PROFILE, CREATE_PIN_PROMPT, CREATE_PIN, CREATE_PIN_CONFIRMATION, DEACTIVATED_PIN,
    WHO_IS_WATCHING, WHO_IS_WATCHING_EDIT, ENTER_PIN, ENTER_PIN_BIOMETRIC, EDIT, EDIT_NAME, DELETE,
}

/** A profile (parental controls) screen. */
internal open class GaProfileOpenedEvent(screenName: String) : GaScreenEvent(screenName, "parental-controls")

internal object GaProfileOnboardingOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.ONBOARDING))
internal object GaCreateProfileOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.CREATE_PROFILE))
internal object GaCreatePinPromptOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.CREATE_PIN_PROMPT))
internal object GaCreatePinOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.CREATE_PIN))
internal object GaCreatePinConfirmationOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.CREATE_PIN_CONFIRMATION))
internal object GaEnterPinOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.ENTER_PIN))
internal object GaEnterPinBiometricOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.ENTER_PIN_BIOMETRIC))
/**
 * The adult variants rely on the default isChild of null to get the adult name.
 */
internal object GaEditAdultProfileOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.EDIT))
internal object GaEditAdultProfileNameOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.EDIT_NAME))
/**
 * The kid variants pass isChild = true; DELETE and the PIN screens always give kids names,
 * whatever isChild is.
 */
internal object GaEditKidProfileOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.EDIT, isChild = true))
internal object GaEditKidProfileNameOpenedEvent :
    GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.EDIT_NAME, isChild = true))
internal object GaDeleteKidProfileOpenedEvent : GaProfileOpenedEvent(createProfileScreenName(ProfileScreen.DELETE))
