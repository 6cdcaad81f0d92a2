/*
 * Screen event for kids profile PIN entry, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptEnterProfilePinScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-enter"
)
