/*
 * Load event named user-information-message with element type dismiss-message.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptInfoKillSwitchMessage : CptElementLoadEvent(
    name = "user-information-message",
    elementType = "dismiss-message",
)
