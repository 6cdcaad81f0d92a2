/*
 * Singleton link click for the top navigation premium link, heading to premium.
 */
package com.valbelio.itvplayer.services.cpt.events

internal object CptItvXTopBarPremiumClick : CptElementClickEvent(
    name = "top-nav-premium-link",
    elementType = "link",
    destination = "premium",
)
