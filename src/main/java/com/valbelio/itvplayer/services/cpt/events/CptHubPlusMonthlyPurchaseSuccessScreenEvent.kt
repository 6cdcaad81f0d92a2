/*
 * Screen event for a successful monthly Hub Plus purchase, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusMonthlyPurchaseSuccessScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-purchase-monthly-success"
)
