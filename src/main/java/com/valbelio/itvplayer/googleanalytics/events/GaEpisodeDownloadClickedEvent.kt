package com.valbelio.itvplayer.googleanalytics.events

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapperImpl

/**
 * Custom Event class to represent a user journey click event for downloading for a user.
 */
internal data class GaEpisodeDownloadClickedEvent(val production: Production?) : GaUserJourneyClickEvent(
        action = "download",
        previousScreenName = GoogleAnalyticsWrapperImpl.lastGaScreenEvent,
        previousScreenType = formatParamValue(production?.programmeTitle),
        seriesName = production?.series,
        episodeName = production?.episode,
        episodeId = production?.productionId
)
