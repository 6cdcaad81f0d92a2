package com.valbelio.itvplayer.services.cpt.events

/**
 * A live and FAST rail button, sent with the channel it was pressed for.
 */
class CptLiveAndFastExpansionButtonClick(channelId: String) : CptElementClickEvent(
    name = "live-and-fast-expand.$channelId",
    elementType = "button",
)
