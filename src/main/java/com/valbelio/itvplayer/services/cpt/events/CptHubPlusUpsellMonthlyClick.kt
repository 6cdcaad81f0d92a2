package com.valbelio.itvplayer.services.cpt.events

/**
 * This shares its destination with the yearly click; only the text tells the two plans apart.
 */
internal class CptHubPlusUpsellMonthlyClick : CptElementClickEvent(
    text = "hub_plus_subscription_monthly",
    format = "button",
    destination = "google-payment-flow"
)
