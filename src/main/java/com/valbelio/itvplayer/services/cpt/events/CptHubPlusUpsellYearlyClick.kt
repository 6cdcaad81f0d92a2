/*
 * Annual upsell button click, named hub_plus_subscription_annual, whose destination is
 * google-payment-flow.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusUpsellYearlyClick : CptElementClickEvent(
    name = "hub_plus_subscription_annual",
    elementType = "button",
    destination = "google-payment-flow"
)
