/*
 * Screen event for the Hub Plus subscription restore page, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusRestoreSubscriptionScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-restore"
)
