package com.valbelio.itvplayer.services.cpt.events

/**
 * This follows the annual confirmation screen in the purchase flow.
 */
internal class CptHubPlusYearlyPurchaseSuccessScreenEvent : CptScreenEvent(
    service = "account",
    view = "hub-plus-purchase-annual-success"
)
