package com.valbelio.itvplayer.services.cpt.events

/**
 * Only a success event is declared for this form; no submit or error event exists here.
 */
object CptDisableAdultProfilePinFormSuccessEvent : CptFormEvent(
    elementName = "adult-profile-disable-pin",
    formName = "adult-profile-disable-pin",
    screenName = "account",
    formEvent = "formSuccess",
    appCreated = true
)
