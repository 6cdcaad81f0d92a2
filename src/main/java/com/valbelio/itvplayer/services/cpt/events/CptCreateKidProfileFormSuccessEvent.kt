/*
 * Singleton formSuccess event for the kids-profile-create form in the account category, flagged as
 * requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptCreateKidProfileFormSuccessEvent : CptFormEvent(
    id = "kids-profile-create",
    name = "kids-profile-create",
    category = "account",
    type = "formSuccess",
    requiresUser = true
)
