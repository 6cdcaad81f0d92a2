package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance, the success step of the adult-profile-edit-name form.
 */
object CptEditAdultProfileNameFormSuccessEvent : CptFormEvent(
    elementName = "adult-profile-edit-name",
    formName = "adult-profile-edit-name",
    screenName = "account",
    formEvent = "formSuccess",
    appCreated = true
)
