/*
 * Click event for selecting the adult profile, with destination homepage and flagged as requiring
 * a user.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptAdultProfileClick : CptElementEvent(
    requiresUser = true,
    eventType = "element.interact.manual.click.elementClick",
    name = "adult_profile_select",
    elementType = "button",
    destination = "homepage"
)
