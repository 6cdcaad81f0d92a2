/*
 * Builds sign-up screen names and the screen events that carry them.
 */
package com.valbelio.itvplayer.googleanalytics.events

const val SIGN_UP_SCREEN_NAME_PREPEND = "hub.registration.set-up-account."

/**
 * A non-null marketingComms gives a GaRegisterScreenEvent holding it, and null gives a
 * GaSubscriptionStatusScreenEvent; both use screen type registration.
 */
fun createSignUpScreenEvent(type: SignUpType, marketingComms: Boolean? = null): GaScreenEvent =
        if (marketingComms != null) GaRegisterScreenEvent(createSignUpScreenName(type), "registration", marketingComms) else GaSubscriptionStatusScreenEvent(createSignUpScreenName(type), "registration")

/**
 * Every step gets a suffix; EMAIL, for example, gives
 * hub.registration.set-up-account.login-details.
 */
fun createSignUpScreenName(type: SignUpType): String =
        SIGN_UP_SCREEN_NAME_PREPEND +
                when (type) {
                    SignUpType.NAME -> "name"
                    SignUpType.EMAIL -> "login-details"
                    SignUpType.DOB -> "birthday"
                    SignUpType.POSTCODE -> "postcode"
                    SignUpType.CHOOSE_PLAN -> "plan-selection"
                    SignUpType.THANK_YOU -> "check-your-inbox"
                }
