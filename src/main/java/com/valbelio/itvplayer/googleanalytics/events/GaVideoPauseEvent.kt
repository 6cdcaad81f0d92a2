/*
 * Holds the data for one video-pause analytics event as an immutable data class, supplying the
 * video properties of GaUserJourneyVideoEvent through constructor overrides.
 */
package com.valbelio.itvplayer.googleanalytics.events

/**
 * Only duration and currentTime are non-null; every other field may be null.
 */
data class GaVideoPauseEvent(
    override val contentId: String?,
    override val channelItv: String?,
    override val programme: String?,
    override val series: Int?,
    override val episode: Int?,
    override val streamType: String?,
    override val instance: String?,
    override val mileStone: String?,
    override val duration: Long,
    override val currentTime: Long,
    override val url: String?
) : GaUserJourneyVideoEvent()
