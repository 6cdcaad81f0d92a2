/*
 * Singleton submit event for the kids-profile-edit form, so its eventType takes the manual submit
 * prefix.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEditKidProfileNameFormSubmitEvent : CptFormEvent(
    id = "kids-profile-edit",
    name = "kids-profile-edit",
    category = FORM_CATEGORY_KID_PROFILE,
    type = FORM_TYPE_SUBMIT,
    requiresUser = true,
)
