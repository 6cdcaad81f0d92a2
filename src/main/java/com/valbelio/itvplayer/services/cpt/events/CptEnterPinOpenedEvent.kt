/*
 * Internal screen event for the kids-profile-pin-enter screen, typed with the "account" category
 * constant.
 */
package com.valbelio.itvplayer.services.cpt.events

internal class CptEnterPinOpenedEvent : CptScreenEvent(
    type = CptFormEvent.FORM_CATEGORY_KID_PROFILE,
    name = "kids-profile-pin-enter",
)
