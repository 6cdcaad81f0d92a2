package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when [CategoryBannerRail] item was clicked */
class CategoryBannerClickEvent(position: Int, val name: String, val url: String) :
    ListItemClickEvent("structural", position)
