/*
 * Screen event for step three of kids profile PIN creation, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptActivateProfilePinScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_3"
)
