/*
 * Completion event for a video. It overrides every shared field except mileStone and action, so
 * those two read back as empty strings from the base-class defaults.
 */
package com.valbelio.itvplayer.googleanalytics.events

data class GaVideoCompleteEvent(
    override val contentId: String?,
    override val channelItv: String?,
    override val programme: String?,
    override val series: Int?,
    override val episode: Int?,
    override val streamType: String?,
    override val instance: String?,
    override val duration: Long,
    override val currentTime: Long,
    override val url: String?
) : GaUserJourneyVideoEvent()
