/*
 * Adds TileTrackingData to the five shared values. Only those five reach the
 * LiveAndFastUserJourneyEvent constructor, while the generated data-class equality also compares
 * the tile data.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastRecommendationImpression(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
    val tileTrackingData: TileTrackingData,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
