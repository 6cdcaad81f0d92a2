/*
 * Screen event for a successful annual Hub Plus purchase, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusYearlyPurchaseSuccessScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-purchase-annual-success"
)
