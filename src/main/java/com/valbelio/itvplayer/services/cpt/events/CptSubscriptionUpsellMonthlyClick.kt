package com.valbelio.itvplayer.services.cpt.events

/**
 * Monthly upsell button click, named hub_plus_subscription_monthly, leading to the
 * google-payment-flow destination.
 */
class CptSubscriptionUpsellMonthlyClick : CptElementClickEvent(
    name = "hub_plus_subscription_monthly",
    elementType = "button",
    destination = "google-payment-flow"
)
