/*
 * Singleton form event for an error on the kids-profile-edit form, flagged requiresUser.
 */
package com.valbelio.itvplayer.services.cpt.events

object CptEditKidProfileNameFormErrorEvent : CptFormEvent(
    id = "kids-profile-edit",
    name = "kids-profile-edit",
    category = FORM_CATEGORY_KID_PROFILE,
    type = FORM_TYPE_ERROR,
    requiresUser = true,
)
