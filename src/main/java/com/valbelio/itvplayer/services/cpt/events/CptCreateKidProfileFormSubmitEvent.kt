package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; appCreated is true for the whole kids-profile-create trio.
 */
object CptCreateKidProfileFormSubmitEvent : CptFormEvent(
    elementName = "kids-profile-create",
    formName = "kids-profile-create",
    screenName = "account",
    formEvent = "formSubmit",
    appCreated = true
)
