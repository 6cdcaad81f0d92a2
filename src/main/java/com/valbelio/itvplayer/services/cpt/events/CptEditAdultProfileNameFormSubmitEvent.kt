package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance, the submit step of the adult-profile-edit-name form.
 */
object CptEditAdultProfileNameFormSubmitEvent : CptFormEvent(
    elementName = "adult-profile-edit-name",
    formName = "adult-profile-edit-name",
    screenName = "account",
    formEvent = "formSubmit",
    appCreated = true
)
