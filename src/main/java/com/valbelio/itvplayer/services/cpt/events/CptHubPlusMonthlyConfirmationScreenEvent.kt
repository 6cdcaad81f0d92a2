/*
 * Screen event for confirming a monthly Hub Plus purchase, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusMonthlyConfirmationScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-purchase-monthly-confirm"
)
