/*
 * Defines a button-click event whose first base argument is true, with fixed name and destination
 * values.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptOnboardingCreateProfileClick : CptElementEvent(
    true,
    eventType = "element.interact.manual.click.elementClick",
    name = "kids_profile_interstitial_create_profile",
    elementType = "button",
    destination = "kids-profile-create"
)
