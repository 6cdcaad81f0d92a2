/*
 * Screen event for the kids profile deletion page, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptDeleteProfileScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-delete"
)
