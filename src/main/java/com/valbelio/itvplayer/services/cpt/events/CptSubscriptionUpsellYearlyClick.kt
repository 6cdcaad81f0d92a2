package com.valbelio.itvplayer.services.cpt.events

/**
 * Yearly plan button; the reported id says "annual", not "yearly".
 */
class CptSubscriptionUpsellYearlyClick : CptElementClickEvent(
    id = "hub_plus_subscription_annual",
    type = "button",
    destination = "google-payment-flow"
)
