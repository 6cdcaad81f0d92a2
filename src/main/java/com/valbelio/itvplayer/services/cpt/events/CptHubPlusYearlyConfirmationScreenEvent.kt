/*
 * Screen event for confirming an annual Hub Plus purchase, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusYearlyConfirmationScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-purchase-annual-confirm"
)
