package com.valbelio.itvplayer.services.cpt.events

/**
 * This is the second PIN creation step, between the page-one screen and the activate screen.
 */
internal class CptCreateProfilePinPageTwoScreenEvent : CptScreenEvent(
    service = "account",
    view = "kids-profile-pin-create_2"
)
