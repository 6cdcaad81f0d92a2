/*
 * Singleton submit event for kids-profile-pin-enter; eventType becomes
 * "form.interact.manual.submit.formSubmit" because submit takes the manual prefix.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEnterProfilePinFormSubmitEvent : CptFormEvent(
    id = "kids-profile-pin-enter",
    name = "kids-profile-pin-enter",
    category = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    type = CptFormEvent.FORM_TYPE_SUBMIT,
    requiresUser = true,
)
