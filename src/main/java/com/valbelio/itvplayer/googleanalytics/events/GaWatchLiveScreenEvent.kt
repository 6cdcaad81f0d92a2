/*
 * Builds the watch-live screen event whose title varies by channel.
 */
package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue

/**
 * The formatted channelName is appended after "hub.production-view.live.".
 */
data class GaWatchLiveScreenEvent(
    val channelName: String
) : GaScreenEvent(
    screenTitle = "hub.production-view.live.${channelName.formatParamValue()}",
    screenMetaData = "watch_live"
)
