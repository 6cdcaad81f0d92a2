/*
 * Singleton formError event for the kids-profile-pin-create form in the account category, flagged
 * as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptCreateProfilePinFormErrorEvent : CptFormEvent(
    id = "kids-profile-pin-create",
    name = "kids-profile-pin-create",
    category = "account",
    type = "formError",
    requiresUser = true
)
