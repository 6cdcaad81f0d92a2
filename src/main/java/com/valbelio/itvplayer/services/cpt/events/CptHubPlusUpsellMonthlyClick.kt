/*
 * Monthly upsell button click, named hub_plus_subscription_monthly, whose destination is
 * google-payment-flow.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusUpsellMonthlyClick : CptElementClickEvent(
    name = "hub_plus_subscription_monthly",
    elementType = "button",
    destination = "google-payment-flow"
)
