/*
 * Element click whose only argument, "application-update", is passed positionally to
 * CptElementClickEvent.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptApplicationUpdateKillSwitchClick : CptElementClickEvent(
    "application-update"
)
