package com.valbelio.itvplayer.services.cpt.events

/**
 * Annual upsell button click, named hub_plus_subscription_annual, also leading to the
 * google-payment-flow destination.
 */
class CptSubscriptionUpsellYearlyClick : CptElementClickEvent(
    name = "hub_plus_subscription_annual",
    elementType = "button",
    destination = "google-payment-flow"
)
