/*
 * Singleton formSuccess event for the adult-profile-disable-pin form in the account category,
 * flagged as requiring a user.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptDisableAdultProfilePinFormSuccessEvent : CptFormEvent(
    id = "adult-profile-disable-pin",
    name = "adult-profile-disable-pin",
    category = "account",
    type = "formSuccess",
    requiresUser = true
)
