/*
 * Singleton formSubmit event for the kids-profile-create form in the account category, flagged as
 * requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptCreateKidProfileFormSubmitEvent : CptFormEvent(
    id = "kids-profile-create",
    name = "kids-profile-create",
    category = "account",
    type = "formSubmit",
    requiresUser = true
)
