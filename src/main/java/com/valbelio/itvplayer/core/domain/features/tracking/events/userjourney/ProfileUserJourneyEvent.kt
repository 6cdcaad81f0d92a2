/*
 * Defines the profile-related user journey events as a closed set of subtypes of UserJourneyEvent,
 * covering PIN forms, profile creation and editing, onboarding clicks and subscription outcomes.
 * Events that carry no data are singleton objects, so each one is shared as a single instance.
 * Events that carry an error message, a biometric result or subscription details are classes
 * holding those values. Because the base is sealed, a when expression over these events can be
 * exhaustive without an else branch.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

sealed class ProfileUserJourneyEvent : UserJourneyEvent() {

    /**
     * This companion declares nothing. It exists so that members or extension functions can be
     * attached to ProfileUserJourneyEvent itself.
     */
    companion object

    /**
     * This is a plain class, not a data class, so two instances with the same error text compare
     * unequal and toString omits the error. The other error-carrying classes behave the same way.
     */
    class CreateProfilePinFormErrorEvent(val error: String) : ProfileUserJourneyEvent()
    object CreateProfilePinFormSuccessEvent : ProfileUserJourneyEvent()
    object CreateProfilePinFormSubmitEvent : ProfileUserJourneyEvent()
    object CreateProfilePinFormCancelClick : ProfileUserJourneyEvent()

    object AdultProfilePinEnableFormSuccessEvent : ProfileUserJourneyEvent()
    object AdultProfilePinDisableFormSuccessEvent : ProfileUserJourneyEvent()

    object EnterProfilePinFormSuccessEvent : ProfileUserJourneyEvent()
    object EnterProfilePinFormErrorEvent : ProfileUserJourneyEvent()
    object EnterProfilePinFormSubmitEvent : ProfileUserJourneyEvent()

    /**
     * This is a data class, so it has value equality and a generated toString. Its error may be
     * null, so consumers must handle a biometric event that has no message.
     */
    data class EnterProfilePinFormBiometricEvent(val error: String?) : ProfileUserJourneyEvent()

    object OnAdultProfileClick : ProfileUserJourneyEvent()
    object OnKidProfileClick : ProfileUserJourneyEvent()

    object OnForgotPinClick : ProfileUserJourneyEvent()

    object OnCreateKidProfileClick : ProfileUserJourneyEvent()

    object CreateKidProfileFormSuccessEvent : ProfileUserJourneyEvent()
    class CreateKidProfileFormErrorEvent(val error: String) : ProfileUserJourneyEvent()
    object OnDeleteProfileClick : ProfileUserJourneyEvent()
    object CreateKidProfileFormSubmitEvent : ProfileUserJourneyEvent()

    object EditKidProfileNameFormSuccessEvent : ProfileUserJourneyEvent()
    class EditKidProfileNameFormErrorEvent(val error: String) : ProfileUserJourneyEvent()
    object EditKidProfileNameFormSubmitEvent : ProfileUserJourneyEvent()

    object EditAdultProfileNameFormSuccessEvent : ProfileUserJourneyEvent()
    class EditAdultProfileNameFormErrorEvent(val error: String) : ProfileUserJourneyEvent()
    object EditAdultProfileNameFormSubmitEvent : ProfileUserJourneyEvent()

    object OnEditKidProfileClick : ProfileUserJourneyEvent()
    object OnboardingCreateProfileClick : ProfileUserJourneyEvent()
    object OnboardingNotNowClick : ProfileUserJourneyEvent()


    object OnEditAdultProfileClick : ProfileUserJourneyEvent()
    object EditAdultProfileNameClick : ProfileUserJourneyEvent()

    object EditKidProfileNameClick : ProfileUserJourneyEvent()
    object EditAdultProfileDoneClick : ProfileUserJourneyEvent()
    object DeleteKidProfileClick : ProfileUserJourneyEvent()
    object EditKidProfileDoneClick : ProfileUserJourneyEvent()
    object EditAdultProfileEnablePinClick : ProfileUserJourneyEvent()
    object EditAdultProfileDisablePinClick : ProfileUserJourneyEvent()

    object OnCreatePinClick : ProfileUserJourneyEvent()
    object OnDeactivatePinOkClick : ProfileUserJourneyEvent()
    object OnCreateProfilePinConfirmClick : ProfileUserJourneyEvent()
    object OnEditProfileDoneClick : ProfileUserJourneyEvent()

    /**
     * The success and failure events hold the same two fields. The outcome is told apart only by
     * which subtype is sent.
     */
    data class SubscriptionFormSubmissionSuccess(
        val trialAvailable: Boolean,
        val subscriptionId: String
    ) :
        ProfileUserJourneyEvent()

    data class SubscriptionFormSubmissionFailure(
        val trialAvailable: Boolean,
        val subscriptionId: String
    ) :
        ProfileUserJourneyEvent()
}
