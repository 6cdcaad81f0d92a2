/*
 * Singleton formSuccess event for the kids-profile-pin-create form in the account category,
 * flagged as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptCreateProfilePinFormSuccessEvent : CptFormEvent(
    id = "kids-profile-pin-create",
    name = "kids-profile-pin-create",
    category = "account",
    type = "formSuccess",
    requiresUser = true
)
