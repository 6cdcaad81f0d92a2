/*
 * Screen event for step two of kids profile PIN creation, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptCreateProfilePinPageTwoScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_2"
)
