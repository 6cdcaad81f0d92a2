package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; its names must match the PIN submit and success events.
 */
object CptCreateProfilePinFormErrorEvent : CptFormEvent(
    elementName = "kids-profile-pin-create",
    formName = "kids-profile-pin-create",
    screenName = "account",
    formEvent = "formError",
    appCreated = true
)
