package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; the form and element names match the submit and success events.
 */
object CptCreateKidProfileFormErrorEvent : CptFormEvent(
    elementName = "kids-profile-create",
    formName = "kids-profile-create",
    screenName = "account",
    formEvent = "formError",
    appCreated = true
)
