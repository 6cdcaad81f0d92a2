/*
 * Format string whose single %s is filled by String.format, e.g. "news" gives
 * "androidhub.live-and-fast.news".
 */
package com.valbelio.itvplayer.services.cpt.events

internal const val LIVE_AND_FAST_CHANNEL_NAME_DESTINATION_FORMAT = "androidhub.live-and-fast.%s"
