/*
 * Screen event for the profile selection page, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptProfileWhoIsWatchingScreenEvent : CptScreenEvent(
    type = "account",
    name = "profile-select"
)
