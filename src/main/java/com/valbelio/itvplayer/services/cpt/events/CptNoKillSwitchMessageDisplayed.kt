/*
 * Defines a load event that gives its base only a name and element type.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptNoKillSwitchMessageDisplayed : CptElementLoadEvent(
    name = "not-set-message",
    elementType = "dismiss-message"
)
