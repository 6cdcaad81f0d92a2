/*
 * Translates sign-in, sign-up and subscription form results into analytics form events. Sign-in
 * results become GaSignInFormEvent, and final sign-up results become GaRegisterFormEvent tagged
 * POSTCODE. Failures get one fixed error text per event type, built through the two helper
 * factories. Subscription results and unrecognised events give null. The UserJourneyEvent overload
 * reports the earlier sign-up screens, each with its own SignUpType.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.SignInAccountLockedFormErrorEvent
import com.valbelio.itvplayer.features.tracking.events.SignInBackendFormErrorEvent
import com.valbelio.itvplayer.features.tracking.events.SignInFormSuccessEvent
import com.valbelio.itvplayer.features.tracking.events.SignInInvalidCredentialsFormErrorEvent
import com.valbelio.itvplayer.features.tracking.events.SignInNetworkFormErrorEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpAccountLockedFormError
import com.valbelio.itvplayer.features.tracking.events.SignUpAlreadyRegisteredFormError
import com.valbelio.itvplayer.features.tracking.events.SignUpBackendFormError
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterDobNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterEmailNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpEnterNameNextClick
import com.valbelio.itvplayer.features.tracking.events.SignUpFormSuccessEvent
import com.valbelio.itvplayer.features.tracking.events.SignUpInvalidCredentialsFormError
import com.valbelio.itvplayer.features.tracking.events.SignUpNetworkFormError
import com.valbelio.itvplayer.features.tracking.events.SignUpRegistrationFormError
import com.valbelio.itvplayer.features.tracking.events.SubscriptionFormSubmissionFailure
import com.valbelio.itvplayer.features.tracking.events.SubscriptionFormSubmissionSuccess
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.GaFormEvent
import com.valbelio.itvplayer.googleanalytics.events.GaRegisterFormEvent
import com.valbelio.itvplayer.googleanalytics.events.GaSignInFormEvent
import com.valbelio.itvplayer.googleanalytics.events.SignUpType.DOB
import com.valbelio.itvplayer.googleanalytics.events.SignUpType.EMAIL
import com.valbelio.itvplayer.googleanalytics.events.SignUpType.NAME
import com.valbelio.itvplayer.googleanalytics.events.SignUpType.POSTCODE

/**
 * N.B. This mapper also supports 'UserJourneyEvent's, which report the individual sign-up steps.
 */
class FormEventMapperImpl : FormEventMapper {
    /**
     * Builds a failed sign-in event. map supplies one fixed string per error type, using the same
     * wording as the matching sign-up errors; for example, both network errors send "Network
     * error".
     */
    fun createSignInError(errorMessage: String) = GaSignInFormEvent(
        success = false, error = errorMessage
    )

    /**
     * Builds a failed registration event. signUpType is always POSTCODE, the same tag the success
     * branch uses, so both outcomes of the final sign-up submission share it. emailOptIn comes
     * from the triggering event.
     */
    fun createRegisterError(emailOptIn: Boolean, errorMessage: String) = GaRegisterFormEvent(
        signUpType = POSTCODE, emailOptIn = emailOptIn, success = false, error = errorMessage
    )

    /**
     * Branches are tested in order, so an event matching two types takes the first. Both
     * subscription results return null like the else branch, and both backend errors send
     * "Unspecified". For example, SignUpAlreadyRegisteredFormError with emailOptIn true gives
     * GaRegisterFormEvent with POSTCODE, true, success false and error "Email taken".
     */
    override fun map(formEvent: FormEvent): GaFormEvent? = when (formEvent) {
        is SignInFormSuccessEvent -> GaSignInFormEvent(success = true)
        is SignInBackendFormErrorEvent -> createSignInError(
            errorMessage = "Unspecified"
        )
        is SignInAccountLockedFormErrorEvent -> createSignInError(
            errorMessage = "Account locked out"
        )
        is SignInInvalidCredentialsFormErrorEvent -> createSignInError(
            errorMessage = "Invalid credentials"
        )
        is SignInNetworkFormErrorEvent -> createSignInError(
            errorMessage = "Network error"
        )
        is SignUpFormSuccessEvent -> GaRegisterFormEvent(
            signUpType = POSTCODE,
            emailOptIn = formEvent.emailOptIn,
            success = true
        )
        is SignUpAlreadyRegisteredFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Email taken"
        )
        is SignUpRegistrationFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Failed to sign up user"
        )
        is SignUpBackendFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Unspecified"
        )
        is SignUpAccountLockedFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Account locked out"
        )
        is SignUpInvalidCredentialsFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Invalid credentials"
        )
        is SignUpNetworkFormError -> createRegisterError(
            emailOptIn = formEvent.emailOptIn,
            errorMessage = "Network error"
        )
        is SubscriptionFormSubmissionSuccess -> null
        is SubscriptionFormSubmissionFailure -> null
        else -> null
    }

    /**
     * Maps the email, name and date-of-birth Next clicks to EMAIL, NAME and DOB. Only signUpType
     * and emailOptIn are passed, so success and error keep the constructor's defaults. Any other
     * journey event gives null.
     */
    override fun map(userJourneyEvent: UserJourneyEvent): GaFormEvent? =
        when (userJourneyEvent) {
            // Sign up steps reported as UserJourneyEvent
            is SignUpEnterEmailNextClick -> GaRegisterFormEvent(
                signUpType = EMAIL,
                emailOptIn = userJourneyEvent.emailOptIn
            )
            is SignUpEnterNameNextClick -> GaRegisterFormEvent(
                signUpType = NAME,
                emailOptIn = userJourneyEvent.emailOptIn
            )
            is SignUpEnterDobNextClick -> GaRegisterFormEvent(
                signUpType = DOB,
                emailOptIn = userJourneyEvent.emailOptIn
            )
            else -> null
        }
}
