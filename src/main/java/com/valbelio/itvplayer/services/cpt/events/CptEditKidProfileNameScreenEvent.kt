/*
 * Screen event named kids-profile-edit whose type reuses the form category constant holding
 * "account".
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEditKidProfileNameScreenEvent : CptScreenEvent(
    type = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    name = "kids-profile-edit",
)
