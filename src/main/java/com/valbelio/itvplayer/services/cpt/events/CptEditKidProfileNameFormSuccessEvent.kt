/*
 * Singleton success event for the kids-profile-edit form, whose eventType takes the auto submit
 * prefix.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEditKidProfileNameFormSuccessEvent : CptFormEvent(
    id = "kids-profile-edit",
    name = "kids-profile-edit",
    category = FORM_CATEGORY_KID_PROFILE,
    type = FORM_TYPE_SUCCESS,
    requiresUser = true,
)
