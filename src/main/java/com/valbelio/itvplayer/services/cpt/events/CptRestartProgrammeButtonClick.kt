package com.valbelio.itvplayer.services.cpt.events

/**
 * Restarting the live programme of a channel from its start.
 */
class CptRestartProgrammeButtonClick(channelName: String) : CptElementClickEvent(
    name = "restart-programme.$channelName",
    elementType = "button",
    destination = "player",
)
