package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [BannerRail] item was clicked. */
class BannerClickEvent(position: Int, val url: String) : ListItemClickEvent("structural", position)
