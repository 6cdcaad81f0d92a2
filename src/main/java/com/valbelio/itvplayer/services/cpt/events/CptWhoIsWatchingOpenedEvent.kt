/*
 * Screen event of type account named profile-select, created fresh per instance.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptWhoIsWatchingOpenedEvent : CptScreenEvent(
    type = "account",
    name = "profile-select"
)
