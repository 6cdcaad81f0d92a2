/*
 * Milestone event for a video. Unlike the completion event, it also overrides mileStone, so only
 * action keeps its empty default. Equality covers all eleven constructor values.
 */
package com.valbelio.itvplayer.googleanalytics.events

data class GaVideoMilestoneEvent(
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
