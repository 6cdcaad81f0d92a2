package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance, the success step of the kids-profile-pin-create form.
 */
object CptCreateProfilePinFormSuccessEvent : CptFormEvent(
    elementName = "kids-profile-pin-create",
    formName = "kids-profile-pin-create",
    screenName = "account",
    formEvent = "formSuccess",
    appCreated = true
)
