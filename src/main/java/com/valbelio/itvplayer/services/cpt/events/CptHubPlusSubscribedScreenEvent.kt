/*
 * Screen event for the Hub Plus manage page, shown once subscribed.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptHubPlusSubscribedScreenEvent : CptScreenEvent(
    type = "account",
    name = "hub-plus-manage"
)
