/*
 * Screen event for a successful Hub Plus purchase of unknown period.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusUnknownPurchaseSuccessScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-purchase-unknown-success"
)
