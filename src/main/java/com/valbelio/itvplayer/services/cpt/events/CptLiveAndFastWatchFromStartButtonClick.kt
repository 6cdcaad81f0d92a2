package com.valbelio.itvplayer.services.cpt.events

/**
 * A live and FAST rail button, sent with the channel it was pressed for.
 */
class CptLiveAndFastWatchFromStartButtonClick(channelId: String) : CptElementClickEvent(
    name = "live-and-fast-watch-from-start.$channelId",
    elementType = "button",
)
