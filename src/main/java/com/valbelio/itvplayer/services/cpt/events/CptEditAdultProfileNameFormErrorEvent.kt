/*
 * Singleton formError event for the adult-profile-edit-name form in the account category, flagged
 * as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEditAdultProfileNameFormErrorEvent : CptFormEvent(
    id = "adult-profile-edit-name",
    name = "adult-profile-edit-name",
    category = "account",
    type = "formError",
    requiresUser = true
)
