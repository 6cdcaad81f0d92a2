/*
 * Registration form event that takes its screen name and form type from the sign-up step.
 */
package com.valbelio.itvplayer.googleanalytics.events

/**
 * CHOOSE_PLAN or THANK_YOU throw here, because createSignUpFormType rejects them.
 */
class GaRegisterFormEvent(type: SignUpType,
                          val marketingComms: Boolean?,
                          success: Boolean = true,
                          errorCode: String? = null) : GaNetworkFormEvent(
        createSignUpScreenName(type),
        createSignUpFormType(type),
        "next",
        if (success) "success" else "failure",
        errorCode
)
