package com.valbelio.itvplayer.features.tracking.events

/** This event should be used when the channel screen banner was loaded */
object ChannelScreenBannerLoad : ListLoadEvent()
