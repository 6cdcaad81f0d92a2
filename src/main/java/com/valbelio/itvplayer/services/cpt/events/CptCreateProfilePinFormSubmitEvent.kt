package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; appCreated is true, like the kids-profile-create forms.
 */
object CptCreateProfilePinFormSubmitEvent : CptFormEvent(
    elementName = "kids-profile-pin-create",
    formName = "kids-profile-pin-create",
    screenName = "account",
    formEvent = "formSubmit",
    appCreated = true
)
