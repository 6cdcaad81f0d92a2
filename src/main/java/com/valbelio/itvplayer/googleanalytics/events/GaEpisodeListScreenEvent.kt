package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue

/**
 * Custom Event class to represent an appear episodes list screen for a user.
 */
internal data class GaEpisodeListScreenEvent(val programme: Programme) : GaScreenEvent(
        screenName = "hub.episode-list.${formatParamValue(programme.title)}.${programme.programmeId}",
        screenType = "episode-list"
)
