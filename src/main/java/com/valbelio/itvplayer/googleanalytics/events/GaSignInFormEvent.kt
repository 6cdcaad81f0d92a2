package com.valbelio.itvplayer.googleanalytics.events

/**
 * Logs the sign in form event
 * @param success True for a succesful sign in, false if there was an error.
 * @param errorCode The error code if applicable
 */
class GaSignInFormEvent(success: Boolean, errorCode: String? = null) : GaNetworkFormEvent(
    "hub.account.sign-in",
    "login",
    "sign in",
    if (success) "success" else "failure",
    errorCode
)
