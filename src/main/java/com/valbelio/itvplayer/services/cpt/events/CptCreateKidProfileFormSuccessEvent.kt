package com.valbelio.itvplayer.services.cpt.events

/**
 * A single shared instance, the success step of the kids-profile-create form.
 */
object CptCreateKidProfileFormSuccessEvent : CptFormEvent(
    elementName = "kids-profile-create",
    formName = "kids-profile-create",
    screenName = "account",
    formEvent = "formSuccess",
    appCreated = true
)
