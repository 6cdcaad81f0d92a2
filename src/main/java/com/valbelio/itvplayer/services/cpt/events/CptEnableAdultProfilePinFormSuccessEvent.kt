/*
 * Singleton success event for the adult-profile-enable-pin form, filed under
 * FORM_CATEGORY_KID_PROFILE, which holds "account".
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEnableAdultProfilePinFormSuccessEvent : CptFormEvent(
    id = "adult-profile-enable-pin",
    name = "adult-profile-enable-pin",
    category = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    type = CptFormEvent.FORM_TYPE_SUCCESS,
    requiresUser = true,
)
