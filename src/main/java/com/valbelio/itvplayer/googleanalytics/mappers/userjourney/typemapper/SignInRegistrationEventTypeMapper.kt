/*
 * Turns sign-in and registration user-journey events into Google Analytics events. mapEvent
 * matches the concrete event subtype and picks an EventType: form submission, click or logged-in.
 * It then takes the parameter map returned by gaMapUtils.addInitialParameters() and adds
 * string-wrapped parameters such as screen_name, form_type, response, error_code and button_name.
 * Most branches derive user_journey from the event's LoginSource through the companion extension
 * toUserJourneyName, while a few write a fixed journey or none. Subtypes with no branch map to
 * null, and the class holds no state besides gaMapUtils, so calls need no particular order.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.*
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.events.screenevents.SignUpType
import com.valbelio.itvplayer.googleanalytics.events.screenevents.createSignUpScreenName
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

/**
 * Implements EventTypeMapper for the sign-in/registration event family. gaMapUtils is the only
 * dependency, and every branch builds on the base parameter map it supplies.
 */
class SignInRegistrationEventTypeMapper(
    val gaMapUtils: GaMapUtils
) : EventTypeMapper<SignInRegistrationUserJourneyEvent> {

    /**
     * Branches are tested top to bottom against the runtime type, and the first matching is-check
     * wins. A subtype with no branch reaches else and returns null, so callers must handle a
     * missing event. Each branch is a single GaEvent expression, with a local value computed first
     * where a parameter depends on event data.
     */
    override fun mapEvent(event: SignInRegistrationUserJourneyEvent): GaEvent? =
        when (event) {
            is SignUpEnterNameNextClick -> {
                // Registration form steps are numbered by screen: password is registration-step1,
                // name is step2, date of birth is step3 and postcode is step4. This branch is the
                // name step.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // response is fixed to success here, whatever the event holds; only
                        // user_journey and marketing_comms_opt_in come from the event.
                        put("screen_name", STRING("hub.registration.set-up-account-name"))
                        put("form_type", STRING("registration-step2"))
                        // toUserJourneyName maps the event's LoginSource. For example,
                        // QR_CODE_LOGIN gives qr-code-pairing and any unlisted source gives
                        // registration-journey.
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("success"))
                        put("button_name", STRING("next"))
                        // Concatenating with an empty string turns emailOptIn into its text form,
                        // so a Boolean true is sent as the string true. The step3 and step4
                        // branches use the same idiom.
                        put(
                            "marketing_comms_opt_in",
                            STRING(
                                "" + event.emailOptIn
                            )
                        )
                    }
                )
            }
            is SignUpEnterDobNextClick -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // Same keys as the name step, differing only in screen_name and in
                        // form_type registration-step3.
                        put("screen_name", STRING("hub.registration.set-up-account-birthday"))
                        put("form_type", STRING("registration-step3"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("success"))
                        put("button_name", STRING("next"))
                        put(
                            "marketing_comms_opt_in",
                            STRING("" + event.emailOptIn)
                        )
                    }
                )
            }
            is SignInFormSuccessEvent -> {
                // Successful password sign-in. Every sign-in branch shares screen_name
                // hub.account.sign-in and button_name sign in, and the failure branches below
                // switch response to failure and add an error_code.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("form_type", STRING("login"))
                        put("response", STRING("success"))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInBackendFormErrorEvent -> {
                // Backend sign-in failure with no specific cause, reported with the fixed code
                // Unspecified.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("form_type", STRING("login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("failure"))
                        // Each known sign-in failure type sends a fixed error_code. These fixed
                        // codes keep their capital letters, while the generic error branch further
                        // down lowercases the event's own text.
                        put("error_code", STRING("Unspecified"))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInAccountLockedFormErrorEvent -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("form_type", STRING("login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("failure"))
                        put("error_code", STRING("Account locked out"))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInInvalidCredentialsFormErrorEvent -> {
                // The invalid-credentials and network failure branches follow the same layout and
                // change only error_code.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("form_type", STRING("login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("failure"))
                        put("error_code", STRING("Invalid credentials"))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInNetworkFormErrorEvent -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("form_type", STRING("login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("failure"))
                        put("error_code", STRING("Network error"))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInGenericErrorEvent -> {
                // Catch-all sign-in failure that carries its own error text. Unlike the other
                // sign-in failure branches, it also sets screen_type to login.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("screen_type", STRING("login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("form_type", STRING("login"))
                        put("response", STRING("failure"))
                        // The event's error text is lowercased, so for example Server Timeout is
                        // sent as server timeout.
                        put("error_code", STRING(event.error.lowercase()))
                        put("button_name", STRING("sign in"))
                    }
                )
            }
            is SignInNotYouClick -> {
                // Sent as a click rather than a form submission, so no response or error_code is
                // attached.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("button_name", STRING("not you"))
                    }
                )
            }
            is EmailEntryContinueClick -> {
                // An empty error string marks success. Any non-empty text, for example Invalid
                // email, gives failure and is also sent lowercased as error_code invalid email.
                val response = if (event.error.isEmpty()) {
                    "success"
                } else {
                    "failure"
                }
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // This branch sets screen_type but no screen_name. error_code is always
                        // put, and it is an empty string on success.
                        put("screen_type", STRING("login"))
                        put("form_type", STRING("login-register-get-started"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING(response.lowercase()))
                        put("button_name", STRING("continue"))
                        put("error_code", STRING(event.error.lowercase()))
                    }
                )
            }
            is SignInForgotPasswordClick -> {
                // Click on the forgot-password link from the sign-in screen; it carries no
                // response or form_type.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in"))
                        put("button_name", STRING("forgot your password"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is EnterPasswordNextClick -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        // The screen name comes from createSignUpScreenName with
                        // SignUpType.PASSWORD rather than from a literal. The not-you click below
                        // makes the same call, so both branches report the same screen.
                        put(
                            "screen_name",
                            STRING(createSignUpScreenName(SignUpType.PASSWORD))
                        )
                        put("screen_type", STRING("registration"))
                        // Password entry is registration-step1. Unlike steps 2 to 4, it sends no
                        // marketing_comms_opt_in.
                        put("form_type", STRING("registration-step1"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("success"))
                        put("button_name", STRING("next"))
                    }
                )
            }
            is EnterPasswordNotYouClick -> {
                // Not-you click on the password entry screen; it shares its screen name with the
                // step1 submission above.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING(createSignUpScreenName(SignUpType.PASSWORD)))
                        put("button_name", STRING("not you"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("user_journey", STRING("saved-password-method"))
                    }
                )
            }
            is SignedInImpressionEvent -> {
                // The logged-in event carries only the initial parameters; nothing is added from
                // the event.
                GaEvent(
                    EventType.LOGGED_IN,
                    gaMapUtils.addInitialParameters()
                )
            }
            is SignUpFormSuccessEvent -> {
                // Success for the postcode step, registration-step4. The branches that follow
                // report its failures with the same screen_name, form_type, button_name and
                // marketing_comms_opt_in keys.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("response", STRING("success"))
                        put("button_name", STRING("next"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpAlreadyRegisteredFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("button_name", STRING("next"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        // The step4 failure branches differ only in their error_code text. Here an
                        // already-registered email is reported as Email taken.
                        put("error_code", STRING("Email taken"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpRegistrationFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("button_name", STRING("next"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        // Registration failure reported with the fixed code Failed to sign up
                        // user.
                        put("error_code", STRING("Failed to sign up user"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpBackendFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("button_name", STRING("next"))
                        // A backend failure with no detail is sent as Unspecified, matching the
                        // sign-in backend branch.
                        put("error_code", STRING("Unspecified"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpAccountLockedFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("button_name", STRING("next"))
                        // The locked, invalid-credential and network failures use the same
                        // error_code texts as the matching sign-in failures, so they read alike
                        // across both forms.
                        put("error_code", STRING("Account locked out"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpInvalidCredentialsFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("button_name", STRING("next"))
                        put("error_code", STRING("Invalid credentials"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is SignUpNetworkFormError -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.registration.set-up-account-postcode"))
                        put("form_type", STRING("registration-step4"))
                        put("response", STRING("failure"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                        put("button_name", STRING("next"))
                        put("error_code", STRING("Network error"))
                        put("marketing_comms_opt_in", STRING("" + event.emailOptIn))
                    }
                )
            }
            is ChooseYourPlanFreePlanClick -> {
                // Plan-choice clicks send only button_name and user_journey, with no screen_name
                // or screen_type.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("button_name", STRING("choose free plan"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is ChooseYourPlanPremiumPlanClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("button_name", STRING("choose premium plan"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is MagicLinkOpenEmailAppClickEvent -> {
                // Magic-link screen events carry screen_name and screen_type but no user_journey.
                // The original and resent check-your-email screens are told apart only by
                // screen_name.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.check-your-email"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("open email app"))
                    }
                )
            }
            is MagicLinkResendEmailClickEvent -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.check-your-email"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("resend email"))
                    }
                )
            }
            is MagicLinkResentOpenEmailAppClickEvent -> {
                // Resent-email screen events use the -resent screen_name and otherwise mirror the
                // original check-your-email clicks.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.check-your-email-resent")
                        )
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("open email app"))
                    }
                )
            }
            is MagicLinkResentSignInWithPasswordClickEvent -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.check-your-email-resent")
                        )
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("sign in with a password"))
                    }
                )
            }
            is MagicLinkErrorDialogResendClickEvent -> {
                // Clicks on the sign-in-failed dialog use screen_type error instead of login.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.error.sign-in-didnt-work")
                        )
                        put("screen_type", STRING("error"))
                        put("button_name", STRING("resend sign in link"))
                    }
                )
            }
            is MagicLinkErrorDialogCloseClickEvent -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.error.sign-in-didnt-work")
                        )
                        put("screen_type", STRING("error"))
                        put("button_name", STRING("close"))
                    }
                )
            }
            is MagicLinkSignInFormSuccessEvent -> {
                // isFromResent picks the screen. true gives hub.account.check-your-email-resent
                // and false gives hub.account.check-your-email, the same names the magic-link
                // click branches use.
                val screenName =
                    if (event.isFromResent) {
                        "hub.account.check-your-email-resent"
                    } else {
                        "hub.account.check-your-email"
                    }
                // Magic-link code submission uses form_type mail-code-login and carries no
                // user_journey.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING(screenName))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("next"))
                        put("form_type", STRING("mail-code-login"))
                        put("response", STRING("success"))
                    }
                )
            }
            is MagicLinkSignInFormErrorEvent -> {
                // The screen name follows the same resent/original rule as the success branch
                // above.
                val screenName = event.isFromResent.let { isFromResent ->
                    when (isFromResent) {
                        true -> "hub.account.check-your-email-resent"
                        false -> "hub.account.check-your-email"
                    }
                }
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING(screenName))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("next"))
                        put("form_type", STRING("mail-code-login"))
                        put("response", STRING("failure"))
                        // error_code is the fixed text Deployed whatever the event holds. The
                        // success branch above puts no error_code at all.
                        put("error_code", STRING("Deployed"))
                    }
                )
            }
            is MagicLinkNetworkErrorButtonClickEvent -> {
                // Network-error dialog click, also with screen_type error; the button text is sent
                // in lowercase as i'll try later.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.error.sign-in-network-error")
                        )
                        put("screen_type", STRING("error"))
                        put("button_name", STRING("i'll try later"))
                    }
                )
            }
            is SocialSignInClickEvent -> {
                // Social sign-in click sends the fixed button label continue with google and the
                // journey from the event's source.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("button_name", STRING("continue with google"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is EmailEntryBritBoxLoginClick -> {
                // BritBox entry events set a fixed user_journey and do not use toUserJourneyName.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.sign-in-registration-joining-from-britbox")
                        )
                        put(
                            "user_journey",
                            STRING("britbox-sign-in-registration")
                        )
                        put("button_name", STRING("continue"))
                    }
                )
            }
            is EmailEntryBritBoxCloseClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.sign-in-registration-joining-from-britbox")
                        )
                        put(
                            "user_journey",
                            STRING("britbox-sign-in-registration")
                        )
                        put("button_name", STRING("close"))
                    }
                )
            }
            is SocialSignInNewUserSuccessEvent -> {
                // New social-auth users are reported with form_type
                // social-auth-google-registration and returning users with
                // social-auth-google-login. All four social branches share the same screen_name,
                // screen_type and button_name.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in-registration"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("google"))
                        put("response", STRING("success"))
                        put(
                            "form_type",
                            STRING("social-auth-google-registration")
                        )
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is SocialSignInNewUserErrorEvent -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in-registration"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("google"))
                        put("response", STRING("failure"))
                        put(
                            "form_type",
                            STRING("social-auth-google-registration")
                        )
                        // The social sign-in error text is sent as given, without the lowercasing
                        // applied in the generic sign-in and email-entry branches.
                        put("error_code", STRING(event.error))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is SocialSignInReturningUserSuccessEvent -> {
                // Returning-user social sign-in. The error branch after it uses the same keys with
                // response failure and adds the event's error as error_code.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in-registration"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("google"))
                        put("response", STRING("success"))
                        put("form_type", STRING("social-auth-google-login"))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is SocialSignInReturningUserErrorEvent -> {
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("screen_name", STRING("hub.account.sign-in-registration"))
                        put("screen_type", STRING("login"))
                        put("button_name", STRING("google"))
                        put("response", STRING("failure"))
                        put("form_type", STRING("social-auth-google-login"))
                        put("error_code", STRING(event.error))
                        put("user_journey", STRING(event.source.toUserJourneyName()))
                    }
                )
            }
            is CompleteRegistrationDialogContinueClick -> {
                // Dialog button clicks send only button_name on top of the initial parameters.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("button_name", STRING("continue"))
                    }
                )
            }
            is CompleteRegistrationDialogCancelClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put("button_name", STRING("cancel"))
                    }
                )
            }
            is SavePasswordCredentialManagerButtonClick -> {
                // isSaved is compared with == true and == false. true gives save, false gives
                // dismiss, and in every other case button_name is sent as an empty string.
                val buttonName = if (event.isSaved == true) {
                    "save"
                } else if (event.isSaved == false) {
                    "dismiss"
                } else {
                    ""
                }
                // The credential manager save prompt is reported as a click on its own
                // save-password screen with screen_type login.
                GaEvent(
                    EventType.CLICK_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.sign-in-save-password")
                        )
                        put("screen_type", STRING("login"))
                        put("button_name", STRING(buttonName))
                    }
                )
            }

            is SignInCredentialManagerContinueClick -> {
                // isNullOrEmpty treats a null error the same as an empty one, so both count as
                // success. An error such as Wrong Password gives failure.
                val response = if (event.error.isNullOrEmpty()) {
                    "success"
                } else {
                    "failure"
                }
                // Continue from the password-manager sign-in screen is a login form submission,
                // and its response depends only on whether an error was present.
                GaEvent(
                    EventType.FORM_SUBMISSION_EVENT,
                    gaMapUtils.addInitialParameters().apply {
                        put(
                            "screen_name",
                            STRING("hub.account.sign-in-registration-password-manager")
                        )
                        put("screen_type", STRING("login"))
                        put("form_type", STRING("login"))
                        // user_journey is fixed to saved-password-method here instead of being
                        // taken from a source.
                        put("user_journey", STRING("saved-password-method"))
                        put("response", STRING(response.lowercase()))
                        put("button_name", STRING("continue"))
                        // The elvis fallback turns a null error into an empty string before
                        // lowercasing, so error_code is always present. Wrong Password is sent as
                        // wrong password.
                        put("error_code", STRING((event.error ?: "").lowercase()))
                    }
                )
            }
            else -> null
        }

    /**
     * toUserJourneyName sits in the companion, so branches can call it on event.source directly,
     * and code outside the class can import it from the companion.
     */
    companion object {
        /**
         * Only two LoginSource values get their own journey names. Every other value, including
         * any added to LoginSource later, falls to registration-journey.
         */
        fun LoginSource.toUserJourneyName(): String {
            return when (this) {
                LoginSource.QR_CODE_LOGIN -> "qr-code-pairing"
                LoginSource.CTV_PAIRING -> "network-login"
                else -> "registration-journey"
            }
        }
    }
}
