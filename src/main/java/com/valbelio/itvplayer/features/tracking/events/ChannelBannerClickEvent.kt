package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when Channel screen banner item was clicked. */
object ChannelBannerClickEvent : ListItemClickEvent(
    "fullSeries",
    0
)
