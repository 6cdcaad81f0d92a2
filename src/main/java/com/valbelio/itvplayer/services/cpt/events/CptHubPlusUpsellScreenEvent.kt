/*
 * Screen event for the Hub Plus subscribe page, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusUpsellScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-subscribe"
)
