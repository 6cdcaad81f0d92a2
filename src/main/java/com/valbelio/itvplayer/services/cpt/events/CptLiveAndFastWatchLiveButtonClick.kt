package com.valbelio.itvplayer.services.cpt.events

/**
 * A live and FAST rail button, sent with the channel it was pressed for.
 */
class CptLiveAndFastWatchLiveButtonClick(channelId: String) : CptElementClickEvent(
    name = "live-and-fast-watch-live.$channelId",
    elementType = "button",
)
