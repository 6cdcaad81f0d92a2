/*
 * Translates form events from the formevents package into CPT form events. map first asks
 * isSupported whether the event's runtime type is on an allow list, and only then calls
 * mapFormEvent, so an unlisted event comes back as null instead of throwing. Cookie events are
 * handed to the injected CookiesFormEventMapper, while each profile, sign-in and sign-up event
 * maps to one CPT event that is named directly. The two when blocks must list the same types: a
 * type added only to mapFormEvent is silently dropped as null, and one added only to isSupported
 * reaches the throwing else branch.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateKidProfileFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptCreateProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptDisableAdultProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditAdultProfileNameFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEditKidProfileNameFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnableAdultProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptEnterProfilePinFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInAccountLockedFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInBackendFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormStartEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormSubmitEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignInInvalidCredentialsFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpAlreadyRegisteredFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpEnterDobUnder16FormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpFormStartEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpFormSuccessEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpInvalidDobFormErrorEvent
import com.valbelio.itvplayer.services.cpt.events.CptSignUpPostcodeFormErrorEvent

import formevents.CookiesFormEvent
import formevents.FormEvent
import formevents.ProfileFormEvent
import formevents.SignInAccountLockedError
import formevents.SignInBackendError
import formevents.SignInInvalidCredentialsError
import formevents.SignInStart
import formevents.SignInSubmit
import formevents.SignInSuccess
import formevents.SignUpAlreadyRegisteredError
import formevents.SignUpEnterDobUnder16Error
import formevents.SignUpInvalidDobError
import formevents.SignUpPostcodeError
import formevents.SignUpStart
import formevents.SignUpSuccess

/**
 * The cookie mapper is the only dependency and is used solely for CookiesFormEvent, and if it
 * returns null for such an event, mapFormEvent throws instead of returning null.
 */
class FormEventMapperImpl(
    private val cookieFormEventMapper: CookiesFormEventMapper
) : FormEventMapper {

    /**
     * Returns null for any event outside the isSupported list, and otherwise returns
     * mapFormEvent's result. For example, a SignInSubmit gives CptSignInFormSubmitEvent, a
     * CookiesFormEvent gives whatever the cookie mapper returns, and a FormEvent type listed in
     * neither block gives null. Listed events can still throw, either when the cookie mapper
     * yields null or when the two lists have drifted apart.
     */
    override fun map(formEvent: FormEvent): CptFormEvent? {
        return when {
            // The support check runs first so that mapFormEvent's throwing else branch is reached
            // only when the two when blocks disagree.
            formEvent.isSupported() -> formEvent.mapFormEvent()
            else -> null
        }
    }

    /**
     * This is an allow list keyed on runtime type, and every CookiesFormEvent passes here whatever
     * the cookie mapper later makes of it. Only Success cases are listed for the adult PIN enable
     * and disable flows, so their other outcomes are not supported. Any type not named falls to
     * else and yields false, which map turns into null. Keep this list in step with mapFormEvent.
     */
    private fun FormEvent.isSupported(): Boolean {
        // Types are matched with is, so a subclass of a listed type also counts as supported.
        return when (this) {
            // Cookies
            is CookiesFormEvent -> true
            // Create Kid Profile
            is ProfileFormEvent.CreateKidProfileSubmit -> true
            is ProfileFormEvent.CreateKidProfileSuccess -> true
            is ProfileFormEvent.CreateKidProfileError -> true
            // Create Profile PIN
            is ProfileFormEvent.CreateProfilePinSubmit -> true
            is ProfileFormEvent.CreateProfilePinSuccess -> true
            is ProfileFormEvent.CreateProfilePinError -> true
            // Enter Profile PIN
            is ProfileFormEvent.EnterProfilePinSubmit -> true
            is ProfileFormEvent.EnterProfilePinSuccess -> true
            is ProfileFormEvent.EnterProfilePinError -> true
            // Disable Adult Profile PIN
            is ProfileFormEvent.DisableAdultProfilePinSuccess -> true
            // Enable Adult Profile PIN
            is ProfileFormEvent.EnableAdultProfilePinSuccess -> true
            // Edit Adult Profile Name
            is ProfileFormEvent.EditAdultProfileNameSubmit -> true
            is ProfileFormEvent.EditAdultProfileNameSuccess -> true
            is ProfileFormEvent.EditAdultProfileNameError -> true
            // Edit Kid Profile Name
            is ProfileFormEvent.EditKidProfileNameSubmit -> true
            is ProfileFormEvent.EditKidProfileNameSuccess -> true
            is ProfileFormEvent.EditKidProfileNameError -> true
            // Sign In
            is SignInStart -> true
            is SignInSubmit -> true
            is SignInSuccess -> true
            is SignInBackendError -> true
            is SignInAccountLockedError -> true
            is SignInInvalidCredentialsError -> true
            // Sign Up
            is SignUpEnterDobUnder16Error -> true
            is SignUpInvalidDobError -> true
            is SignUpPostcodeError -> true
            is SignUpAlreadyRegisteredError -> true
            is SignUpStart -> true
            is SignUpSuccess -> true
            else -> false
        }
    }

    /**
     * Called only after isSupported has returned true. Each branch returns a non-null
     * CptFormEvent, and a type that reaches else means the two when blocks are out of step, in
     * which case the IllegalArgumentException propagates to the caller of map.
     */
    private fun FormEvent.mapFormEvent(): CptFormEvent {
        // Profile, sign-in and sign-up events map one to one to a CPT event named without a
        // constructor call, so none of the source event's data is carried over. Only cookie events
        // are passed on, as themselves, to another mapper.
        return when (this) {
            // Cookies
            is CookiesFormEvent ->
                cookieFormEventMapper.map(this)
                    ?: throw IllegalArgumentException("\"Event '${this}' is not supported by cookieFormEventMapper")

            // Create Kid Profile
            is ProfileFormEvent.CreateKidProfileSubmit -> CptCreateKidProfileFormSubmitEvent
            is ProfileFormEvent.CreateKidProfileSuccess -> CptCreateKidProfileFormSuccessEvent
            is ProfileFormEvent.CreateKidProfileError -> CptCreateKidProfileFormErrorEvent

            // Create Profile PIN
            is ProfileFormEvent.CreateProfilePinSubmit -> CptCreateProfilePinFormSubmitEvent
            is ProfileFormEvent.CreateProfilePinSuccess -> CptCreateProfilePinFormSuccessEvent
            is ProfileFormEvent.CreateProfilePinError -> CptCreateProfilePinFormErrorEvent

            // Enter Profile PIN
            is ProfileFormEvent.EnterProfilePinSubmit -> CptEnterProfilePinFormSubmitEvent
            is ProfileFormEvent.EnterProfilePinSuccess -> CptEnterProfilePinFormSuccessEvent
            is ProfileFormEvent.EnterProfilePinError -> CptEnterProfilePinFormErrorEvent

            // Enable Adult Profile PIN
            is ProfileFormEvent.EnableAdultProfilePinSuccess -> CptEnableAdultProfilePinFormSuccessEvent

            // Disable Adult Profile PIN
            is ProfileFormEvent.DisableAdultProfilePinSuccess -> CptDisableAdultProfilePinFormSuccessEvent

            // Edit Adult Profile Name
            is ProfileFormEvent.EditAdultProfileNameSubmit -> CptEditAdultProfileNameFormSubmitEvent
            is ProfileFormEvent.EditAdultProfileNameSuccess -> CptEditAdultProfileNameFormSuccessEvent
            is ProfileFormEvent.EditAdultProfileNameError -> CptEditAdultProfileNameFormErrorEvent

            // Edit Kid Profile Name
            is ProfileFormEvent.EditKidProfileNameSubmit -> CptEditKidProfileNameFormSubmitEvent
            is ProfileFormEvent.EditKidProfileNameSuccess -> CptEditKidProfileNameFormSuccessEvent
            is ProfileFormEvent.EditKidProfileNameError -> CptEditKidProfileNameFormErrorEvent

            // Sign In
            is SignInStart -> CptSignInFormStartEvent
            is SignInSubmit -> CptSignInFormSubmitEvent
            is SignInSuccess -> CptSignInFormSuccessEvent
            is SignInBackendError -> CptSignInBackendFormErrorEvent
            is SignInAccountLockedError -> CptSignInAccountLockedFormErrorEvent
            is SignInInvalidCredentialsError -> CptSignInInvalidCredentialsFormErrorEvent

            // Sign Up
            is SignUpEnterDobUnder16Error -> CptSignUpEnterDobUnder16FormErrorEvent
            is SignUpInvalidDobError -> CptSignUpInvalidDobFormErrorEvent
            is SignUpPostcodeError -> CptSignUpPostcodeFormErrorEvent
            is SignUpAlreadyRegisteredError -> CptSignUpAlreadyRegisteredFormErrorEvent
            is SignUpStart -> CptSignUpFormStartEvent
            is SignUpSuccess -> CptSignUpFormSuccessEvent

            else -> throw IllegalArgumentException("Event '${this}' is not supported by FormEventMapper")
        }
    }
}
