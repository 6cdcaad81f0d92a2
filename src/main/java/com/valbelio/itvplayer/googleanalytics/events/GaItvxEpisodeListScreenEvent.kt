package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue

/**
 * Custom Event class to represent an appear episodes list screen for a user.
 */
internal data class GaItvxEpisodeListScreenEvent(val params: Map<String, String>) : GaScreenEvent(
        screenName = "hub.episode-list.${formatParamValue(params["programmeTitle"])}.${params["programmeId"]}",
        screenType = "episode-list"
)
