/*
 * Declares a closed set of sign-in and registration journey events as subtypes of
 * UserJourneyEvent, grouped by the screen or dialog named in the comments. Events that need no
 * context are single data objects. Events that need context are data classes carrying a
 * LoginSource, an error string, an email opt-in flag or a resent flag. Each event is a plain
 * immutable value and holds no shared state. The file sets no order in which events must be
 * created or sent.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.login.LoginSource

/**
 * Because the class is sealed, every subtype is known at compile time. A `when` expression over
 * this type without an else branch stops compiling when a new subtype is added, until that case is
 * handled.
 */
sealed class SignInRegistrationUserJourneyEvent : UserJourneyEvent() {

    // BritBox screens
    data object EmailEntryBritBoxLoginClick : SignInRegistrationUserJourneyEvent()

    data object EmailEntryBritBoxCloseClick : SignInRegistrationUserJourneyEvent()

    /**
     * A data object is a single instance, so equality checks reduce to identity. Its generated
     * toString returns the bare object name.
     */
    data object SignedInImpressionEvent : SignInRegistrationUserJourneyEvent()

    // Dialog
    data object CompleteRegistrationDialogContinueClick : SignInRegistrationUserJourneyEvent()

    data object CompleteRegistrationDialogCancelClick : SignInRegistrationUserJourneyEvent()


    // Email entry screen
    data class EmailEntryContinueClick(
        val source: LoginSource,
        val error: String,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * Data classes compare by value. Two SocialSignInClickEvent values with the same source are
     * equal and have the same hashCode.
     */
    data class SocialSignInClickEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SocialSignInReturningUserSuccessEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * Here error is a non-null String, so callers must pass some text even when no message exists.
     * SignInCredentialManagerContinueClick is the one event whose error may be null.
     */
    data class SocialSignInReturningUserErrorEvent(
        val source: LoginSource,
        val error: String,
    ) : SignInRegistrationUserJourneyEvent()

    data class SocialSignInNewUserSuccessEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SocialSignInNewUserErrorEvent(
        val source: LoginSource,
        val error: String,
    ) : SignInRegistrationUserJourneyEvent()

    // Choose you plan screen
    data class ChooseYourPlanPremiumPlanClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class ChooseYourPlanFreePlanClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    // Sign in screen
    data class EnterPasswordNextClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class EnterPasswordNotYouClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * This event carries both the source and an error string. Unlike it, the specific sign-in form
     * errors below carry only the source.
     */
    data class SignInGenericErrorEvent(
        val source: LoginSource,
        val error: String,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInFormSubmitEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInFormSuccessEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInInvalidCredentialsFormErrorEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInAccountLockedFormErrorEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInForgotPasswordClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInNetworkFormErrorEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInBackendFormErrorEvent(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * Along with SavePasswordCredentialManagerButtonClick and the two magic-link form events, this
     * is one of the data classes without a LoginSource. A null error is a valid value and takes
     * part in equals.
     */
    data class SignInCredentialManagerContinueClick(
        val error: String?,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * The nullable Boolean allows three states: true, false and null. Consumers must handle null
     * separately from false.
     */
    data class SavePasswordCredentialManagerButtonClick(
        val isSaved: Boolean?,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignInNotYouClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    // Magic link screen
    data object MagicLinkOpenEmailAppClickEvent : SignInRegistrationUserJourneyEvent()

    data object MagicLinkResendEmailClickEvent : SignInRegistrationUserJourneyEvent()

    data object MagicLinkResentOpenEmailAppClickEvent : SignInRegistrationUserJourneyEvent()

    data object MagicLinkResentSignInWithPasswordClickEvent : SignInRegistrationUserJourneyEvent()

    /**
     * The isFromResent flag is part of equality, so a success reached after a resend is not equal
     * to one reached without a resend.
     */
    data class MagicLinkSignInFormSuccessEvent(
        val isFromResent: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class MagicLinkSignInFormErrorEvent(
        val isFromResent: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data object MagicLinkErrorDialogResendClickEvent : SignInRegistrationUserJourneyEvent()

    data object MagicLinkErrorDialogCloseClickEvent : SignInRegistrationUserJourneyEvent()

    data object MagicLinkNetworkErrorButtonClickEvent : SignInRegistrationUserJourneyEvent()

    // Sign up flow
    data class SignUpBackClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * Sign-up success, the sign-up form errors, and the name and date-of-birth next clicks carry
     * emailOptIn. The try-again, sign-in, under-16, invalid-date-of-birth and postcode events do
     * not.
     */
    data class SignUpFormSuccessEvent(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpInvalidCredentialsFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpAccountLockedFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpAlreadyRegisteredFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpRegistrationFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpNetworkFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpEnterNameNextClick(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpEnterDobNextClick(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpAlreadyTryAgainClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpAlreadySignInClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpEnterDobUnder16TryAgainClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * This event carries only the source, with no emailOptIn. Code that reads the opt-in flag from
     * sign-up errors must treat this case differently.
     */
    data class SignUpEnterDobUnder16FormError(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    data class SignUpInvalidDobFormError(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * The backend error keeps emailOptIn, matching SignUpNetworkFormError and
     * SignUpRegistrationFormError, so these cases can share one field mapping.
     */
    data class SignUpBackendFormError(
        val source: LoginSource,
        val emailOptIn: Boolean,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * This event takes only a source, unlike SignUpEnterNameNextClick and SignUpEnterDobNextClick,
     * which also take emailOptIn.
     */
    data class SignUpEnterPostcodeNextClick(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()

    /**
     * As the last subtype, this one also needs handling in any exhaustive `when` over the sealed
     * class.
     */
    data class SignUpPostcodeFormError(
        val source: LoginSource,
    ) : SignInRegistrationUserJourneyEvent()
}
