package com.valbelio.itvplayer.googleanalytics.events

/**
 * Logs the subscription form event
 * @param response The form response, e.g. get-subscription-tiers-failure or signup-failure etc
 * @param errorCode The error code if applicable
 * @param entitlement
 * @param payFrequency
 * @param activationDate
 */
class GaSubscriptionFormEvent(
    screenName: String,
    buttonName: String,
    response: String,
    errorCode: Int?,
    val entitlement: String? = null,
    val payFrequency: String? = null,
    val activationDate: String? = null
) : GaNetworkFormEvent(
    screenName,
    "subscription",
    buttonName,
    response,
    errorCode?.toString()
)
