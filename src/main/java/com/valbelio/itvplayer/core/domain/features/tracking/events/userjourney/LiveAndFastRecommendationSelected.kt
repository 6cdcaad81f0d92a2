/*
 * Carries TileTrackingData next to the five shared values. The parent constructor receives only
 * the five, and the generated equals and hashCode also include the tile data.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastRecommendationSelected(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
    val tileTrackingData: TileTrackingData,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
