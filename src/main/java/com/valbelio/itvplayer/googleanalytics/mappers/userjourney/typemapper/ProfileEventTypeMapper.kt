/*
 * Turns profile and parental-controls user-journey events into Google Analytics event payloads, or
 * into null when an event is not tracked. mapEvent switches on the concrete event subtype. Each
 * tracked branch starts from the map that gaMapUtils.addInitialParameters() returns and adds a
 * fixed screen_name. Click events then add a button_name, and form results add form_type and
 * response, plus error_code on failure. Most values are literals; only the error branches and the
 * biometric branch read data from the event. Four subtypes map to null. The class keeps no state
 * of its own beyond the injected GaMapUtils.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

/**
 * Handles ProfileUserJourneyEvent only. The injected gaMapUtils is used solely through
 * addInitialParameters(), which is called once for each non-null result.
 */
class ProfileEventTypeMapper(val gaMapUtils: GaMapUtils) : EventTypeMapper<ProfileUserJourneyEvent> {

    /**
     * The when is an expression with no else branch. Kotlin accepts that only if
     * ProfileUserJourneyEvent is sealed and every subtype has a branch, so adding a subtype breaks
     * compilation here until a branch, possibly null, is added. The four null branches are
     * AdultProfilePinDisableFormSuccessEvent, AdultProfilePinEnableFormSuccessEvent,
     * SubscriptionFormSubmissionFailure and SubscriptionFormSubmissionSuccess.
     * addInitialParameters() runs inside each tracked branch, so it is never called for those
     * four.
     */
    override fun mapEvent(event: ProfileUserJourneyEvent): GaEvent? =
            when (event) {
                is ProfileUserJourneyEvent.OnboardingCreateProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // apply returns the same map object after these puts, so GaEvent receives
                        // the initial parameters plus the keys added here. The create and not-now
                        // onboarding clicks share this screen_name.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.interstitial-kids-profile")
                        )
                        // On this shared interstitial screen, this literal is the only field that
                        // tells this click apart from the not-now click.
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_interstitial_create_profile")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnboardingNotNowClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Same screen_name as the create-profile branch above, so the two
                        // onboarding choices group together when filtered by screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.interstitial-kids-profile")
                        )
                        // The recorded button name is kids_profile_interstitial_do_it_later, not a
                        // not-now wording. When tracing this event in reports, search for this
                        // string rather than the event's class name.
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_interstitial_do_it_later")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnAdultProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // account-profile-select is shared by five clicks: adult select, kid
                        // select, create kid profile, edit adult profile and edit kid profile.
                        // Only button_name separates them.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-select")
                        )
                        // Adult and kid selection differ only in the adult_ versus kids_ prefix of
                        // button_name.
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_select")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnKidProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Same screen as the adult selection branch; see the button_name below for
                        // the only difference.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-select")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_select")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnForgotPinClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The pin-enter screen name is shared with the PIN submit click and both
                        // PIN-entry form results, so the forgot-PIN click is identified by
                        // button_name alone.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-enter")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_forgot_pin")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnCreatePinClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // PIN creation uses three screen names with suffixes _1, _2 and _3. This
                        // click reports _1. The form submit and cancel branches report _2. The
                        // confirm click and the create-PIN success and error results report _3.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_1")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_create_pin")
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateKidProfileFormSuccessEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Form results use FORM_SUBMISSION_EVENT and describe the form with
                        // form_type and response, with no button_name.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-create")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-create")
                        )
                        // Success results add no error_code key at all. The matching failure
                        // branch below adds one.
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.AdultProfilePinDisableFormSuccessEvent -> null
                is ProfileUserJourneyEvent.AdultProfilePinEnableFormSuccessEvent -> null
                is ProfileUserJourneyEvent.CreateKidProfileFormErrorEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Mirrors the kid profile success branch, with the same screen_name and
                        // form_type. Only response changes, and error_code is added.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-create")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-create")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("failure")
                        )
                        // event.error is passed through as-is, with no lowercasing or trimming.
                        // The biometric branch at the end is the only one that lowercases its
                        // error.
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING(event.error)
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateKidProfileFormSubmitEvent -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The submit click reports the same screen as the form results, so one
                        // screen_name groups the click with its later success or failure.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-create")
                        )
                        // The button_name text is identical to the form_type of the kid profile
                        // form results. A report filtered on that string alone therefore matches
                        // the click and the results unless it also filters on event type.
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids-profile-create")
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateProfilePinFormErrorEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // _3 is shared by this error result, the success result below and
                        // OnCreateProfilePinConfirmClick.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_3")
                        )
                        // kids-profile-pin-create is used only by the two _3 results. The _2 form
                        // submit branch further down reports kids-profile-create instead.
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-pin-create")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("failure")
                        )
                        // As in the other form errors, error_code comes straight from event.error.
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING(event.error)
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateProfilePinFormSuccessEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Success counterpart of the branch above, with the same _3 screen_name
                        // and form_type.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_3")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-pin-create")
                        )
                        // No error_code is added on success, so the key is absent rather than
                        // empty.
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EnterProfilePinFormErrorEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Shares its screen_name with the forgot-PIN click, the PIN submit click
                        // and the PIN success result.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-enter")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-pin-enter")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("failure")
                        )
                        // Unlike the other error branches, error_code is a fixed message literal
                        // and no field of the event is read. Every wrong-PIN failure therefore
                        // reports the same value.
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING("Incorrect PIN. Please check your PIN and try again.")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EnterProfilePinFormSubmitEvent -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The submit click for PIN entry is a CLICK_EVENT, separate from the form
                        // result events that report response.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-enter")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_pin_enter")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EnterProfilePinFormSuccessEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Success result for PIN entry, matching the error branch's screen_name
                        // and form_type.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-enter")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-pin-enter")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileNameFormErrorEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Error result for editing the adult profile name, on the adult edit-name
                        // screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit-name")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("adult-profile-edit-name")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("failure")
                        )
                        // error_code is the event's own error text, unchanged.
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING(event.error)
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileNameFormSubmitEvent -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // This submit click uses button_name adult_profile_edit_name, as
                        // EditAdultProfileNameClick does. This one reports the edit-name screen,
                        // while that click reports account-adult-profile-edit, so screen_name is
                        // what tells the two apart.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit-name")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_edit_name")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileNameFormSuccessEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Success result for the adult name form. It has no error_code.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit-name")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("adult-profile-edit-name")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditKidProfileNameFormErrorEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Kid counterpart of the adult edit-name error, using
                        // kids-profile-edit-name for both screen_name and form_type.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit-name")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-edit-name")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("failure")
                        )
                        // event.error is reported verbatim.
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING(event.error)
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditKidProfileNameFormSubmitEvent -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Same pattern as the adult case: kids_profile_edit_name is also used by
                        // EditKidProfileNameClick, which reports account-kids-profile-edit instead
                        // of this edit-name screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit-name")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_edit_name")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditKidProfileNameFormSuccessEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Success result for the kid name form. It has no error_code.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit-name")
                        )
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-edit-name")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.SubscriptionFormSubmissionFailure -> null
                is ProfileUserJourneyEvent.SubscriptionFormSubmissionSuccess -> null
                is ProfileUserJourneyEvent.OnCreateProfilePinConfirmClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The confirm click in PIN creation reports the _3 screen, like the
                        // create-PIN form results.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_3")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_create_pin_confirm")
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateProfilePinFormSubmitEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Although this branch is typed FORM_SUBMISSION_EVENT, it reads nothing
                        // from the event and always reports response success on the _2 screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_2")
                        )
                        // form_type here is kids-profile-create, the value the kid profile
                        // creation form also reports. Only screen_name separates these rows from
                        // that form's results.
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-create")
                        )
                        put(
                            "response",
                            GaMap.TrackableType.STRING("success")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnCreateKidProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The create-kid-profile button on the profile selection screen; it shares
                        // that screen_name with the select and edit buttons.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-select")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_create_profile")
                        )
                    }
                )

                is ProfileUserJourneyEvent.CreateProfilePinFormCancelClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The cancel click on the _2 step of PIN creation, the same screen as the
                        // form submit above.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-create_2")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_cancel")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileEnablePinClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // account-adult-profile-edit is shared by five clicks: enable PIN, edit
                        // name, deactivate-PIN OK, disable PIN and done. Each is identified only
                        // by its button_name.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit")
                        )
                        // Enable and disable PIN differ only in the enable/disable word inside
                        // button_name.
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_enable_pin")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileNameClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // This click reports the same button_name as the name form submit but on
                        // the adult-profile-edit screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_edit_name")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditKidProfileNameClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The kid edit screen click. The kid name form submit reports the same
                        // button_name on the kids-profile-edit-name screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_edit_name")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnDeactivatePinOkClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The button_name is just ok, so this click is only identifiable together
                        // with its screen_name.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("ok")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnDeleteProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Deleting a kid profile reports two numbered buttons.
                        // kids_profile_delete_1 comes from DeleteKidProfileClick on the kids
                        // edit-name screen, and kids_profile_delete_2, below, comes from this
                        // branch on the delete screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-delete")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_delete_2")
                        )
                    }
                )

                is ProfileUserJourneyEvent.DeleteKidProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // This branch reports the kids edit-name screen, not
                        // account-kids-profile-edit, and uses the _1 delete button name.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit-name")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_delete_1")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileDisablePinClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Shares its screen with the enable-PIN click; see the enable branch for
                        // how the two are told apart.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_disable_pin")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnEditAdultProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The edit-adult-profile click on the profile selection screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-select")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_edit")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnEditKidProfileClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The kid counterpart of the branch above, differing only in the kids_
                        // prefix.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-select")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_edit")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditAdultProfileDoneClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The done click on the adult edit screen, distinct from the generic done
                        // on account-profile-edit further below.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-adult-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("adult_profile_edit_done")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EditKidProfileDoneClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The done click on the kid edit screen.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("kids_profile_edit_done")
                        )
                    }
                )

                is ProfileUserJourneyEvent.OnEditProfileDoneClick -> GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // account-profile-edit appears only in this branch, and the button_name is
                        // the generic done. Both values are needed to identify the event.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-profile-edit")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("done")
                        )
                    }
                )

                is ProfileUserJourneyEvent.EnterProfilePinFormBiometricEvent -> GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // This is the only branch that adds screen_type and user_journey, and the
                        // only form result that also carries a button_name. It puts seven keys in
                        // total on top of the initial parameters.
                        put(
                            "screen_name",
                            GaMap.TrackableType.STRING("hub.parental-controls.account-kids-profile-pin-enter-biometrics")
                        )
                        // screen_type and user_journey are constants, so every biometric attempt
                        // reports the same values here.
                        put(
                            "screen_type",
                            GaMap.TrackableType.STRING("parental-controls")
                        )
                        put(
                            "button_name",
                            GaMap.TrackableType.STRING("biometrics")
                        )
                        // user_journey marks the biometric route, which distinguishes it from
                        // ordinary PIN entry with the same form_type.
                        put(
                            "user_journey",
                            GaMap.TrackableType.STRING("biometrics_method")
                        )
                        // Shares form_type kids-profile-pin-enter with the typed PIN results,
                        // while screen_name adds a biometrics suffix.
                        put(
                            "form_type",
                            GaMap.TrackableType.STRING("kids-profile-pin-enter")
                        )
                        // response is derived from event.error: null or empty gives success, and
                        // any other text gives failure. For example, an error of "Timeout" yields
                        // failure. lowercase() is applied to the already-lowercase literal and
                        // leaves it unchanged.
                        put(
                            "response",
                            GaMap.TrackableType.STRING((if (event.error.isNullOrEmpty()) "success" else "failure").lowercase())
                        )
                        // Unlike the other success results, error_code is always present here.
                        // orEmpty() turns a null error into an empty string before lowercase(), so
                        // success rows carry an empty value, and an error of "Sensor Locked" is
                        // reported as "sensor locked".
                        put(
                            "error_code",
                            GaMap.TrackableType.STRING(event.error.orEmpty().lowercase())
                        )
                    }
                )
            }

    /**
     * The companion object declares no members in this class.
     */
    companion object
}
