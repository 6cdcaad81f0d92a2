/*
 * Singleton error event for kids-profile-pin-enter; id and name share one string, and eventType
 * becomes "form.interact.auto.submit.formError".
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEnterProfilePinFormErrorEvent : CptFormEvent(
    id = "kids-profile-pin-enter",
    name = "kids-profile-pin-enter",
    category = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    type = CptFormEvent.FORM_TYPE_ERROR,
    requiresUser = true,
)
