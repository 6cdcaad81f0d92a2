/*
 * Singleton success event for kids-profile-pin-enter, reported with the auto submit prefix like
 * the error event.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEnterProfilePinFormSuccessEvent : CptFormEvent(
    id = "kids-profile-pin-enter",
    name = "kids-profile-pin-enter",
    category = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    type = CptFormEvent.FORM_TYPE_SUCCESS,
    requiresUser = true,
)
