/*
 * Screen event for step one of kids profile PIN creation, with type account.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptCreateProfilePinPageOneScreenEvent : CptScreenEvent(
    type = "account",
    name = "kids-profile-pin-create_1"
)
