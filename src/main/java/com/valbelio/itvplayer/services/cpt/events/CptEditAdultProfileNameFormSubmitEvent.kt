/*
 * Singleton formSubmit event for the adult-profile-edit-name form in the account category, flagged
 * as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEditAdultProfileNameFormSubmitEvent : CptFormEvent(
    id = "adult-profile-edit-name",
    name = "adult-profile-edit-name",
    category = "account",
    type = "formSubmit",
    requiresUser = true
)
