package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance; its names must match the submit and success events.
 */
object CptEditAdultProfileNameFormErrorEvent : CptFormEvent(
    elementName = "adult-profile-edit-name",
    formName = "adult-profile-edit-name",
    screenName = "account",
    formEvent = "formError",
    appCreated = true
)
