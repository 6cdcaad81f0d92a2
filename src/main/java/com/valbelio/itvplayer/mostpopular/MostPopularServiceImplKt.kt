/*
 * Query parameter names and the access-services value that MostPopularServiceImpl sends when it
 * requests the feed.
 */
package com.valbelio.itvplayer.mostpopular

internal const val BROADCASTER_PARAM = "broadcaster"

internal const val FEATURES_PARAM = "features"

internal const val SIZE_PARAM = "size"

internal const val ACCESS_SERVICES_PARAM = "access-services"

internal const val AUDIO_DESCRIPTION = "audio-description"
