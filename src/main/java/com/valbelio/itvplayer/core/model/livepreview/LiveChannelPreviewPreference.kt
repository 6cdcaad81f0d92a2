package com.valbelio.itvplayer.core.model.livepreview

/** The same type as the middle generation's. */
typealias LiveChannelPreviewPreference = com.valbelio.itvplayer.entities.livepreview.LiveChannelPreviewPreference
