/*
 * Translates each sign-in and registration screen-opened event into an analytics screen event.
 * Events whose source is reported go through the createEmailEntryScreenEvent,
 * createSignInScreenEvent or createSignUpScreenEvent factories. The rest map straight to fixed
 * analytics values. The six sign-up steps share one factory and are told apart only by the
 * SignUpType constant each branch passes.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaCompleteRegistrationDialogEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaEmailEntryBritBoxScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMagicLinkErrorDialogEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMagicLinkNetworkErrorDialogEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMagicLinkResentScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMagicLinkScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSavePasswordCredentialManagerEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSignInCredentialManagerEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.SignUpType
import com.valbelio.itvplayer.googleanalytics.events.screenevents.createEmailEntryScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.createSignInScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.createSignUpScreenEvent

/**
 * Holds no state, so one instance can serve any number of map calls.
 */
class SignInRegistrationScreenEventTypeMapperImpl : SignInRegistrationScreenEventTypeMapper {
    /**
     * Each sign-up step passes its own SignUpType (PASSWORD, NAME, DOB, POSTCODE, THANK_YOU or
     * CHOOSE_PLAN) as the named first argument, followed by event.source. Only the name step also
     * passes marketingOptIn, as a third argument. Email entry and sign-in use their own factories
     * with just the source. The other eight branches return analytics values built without
     * arguments, so nothing is read from those events. As this when has no else, the compiler
     * rejects it once all sixteen subtypes are not covered.
     */
    override fun map(event: SignInRegistrationScreenOpenedEvent): GaScreenEvent =
        when (event) {
            is SignInRegistrationScreenOpenedEvent.EmailEntryScreenOpenedEvent ->
                createEmailEntryScreenEvent(event.source)

            is SignInRegistrationScreenOpenedEvent.EmailEntryBritBoxScreenOpenedEvent ->
                GaEmailEntryBritBoxScreenEvent

            is SignInRegistrationScreenOpenedEvent.SignInScreenOpenedEvent ->
                createSignInScreenEvent(event.source)

            is SignInRegistrationScreenOpenedEvent.SignUpEnterPasswordScreenOpenedEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.PASSWORD, event.source)

            is SignInRegistrationScreenOpenedEvent.SignUpEnterNameOpenEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.NAME, event.source, event.marketingOptIn)

            is SignInRegistrationScreenOpenedEvent.SignUpEnterDobOpenEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.DOB, event.source)

            is SignInRegistrationScreenOpenedEvent.SignUpEnterPostcodeOpenEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.POSTCODE, event.source)

            is SignInRegistrationScreenOpenedEvent.SignUpThanksOpenEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.THANK_YOU, event.source)

            is SignInRegistrationScreenOpenedEvent.SignUpChooseYourPlanOpenEvent ->
                createSignUpScreenEvent(signUpType = SignUpType.CHOOSE_PLAN, event.source)

            is SignInRegistrationScreenOpenedEvent.SignInCredentialManagerOpenEvent ->
                GaSignInCredentialManagerEvent

            is SignInRegistrationScreenOpenedEvent.SavePasswordCredentialManagerOpenEvent ->
                GaSavePasswordCredentialManagerEvent

            is SignInRegistrationScreenOpenedEvent.MagicLinkScreenOpenedEvent ->
                GaMagicLinkScreenEvent

            is SignInRegistrationScreenOpenedEvent.MagicLinkResentScreenOpenedEvent ->
                GaMagicLinkResentScreenEvent

            is SignInRegistrationScreenOpenedEvent.MagicLinkErrorDialogOpenedEvent ->
                GaMagicLinkErrorDialogEvent

            is SignInRegistrationScreenOpenedEvent.MagicLinkNetworkErrorDialogOpenedEvent ->
                GaMagicLinkNetworkErrorDialogEvent

            is SignInRegistrationScreenOpenedEvent.CompleteRegistrationDialogOpenedEvent ->
                GaCompleteRegistrationDialogEvent
        }
}
