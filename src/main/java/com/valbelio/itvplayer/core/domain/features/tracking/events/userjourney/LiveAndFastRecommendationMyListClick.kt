/*
 * Extends the five shared values with TileTrackingData and an added flag. Neither extra goes to
 * the parent constructor, but both are part of the generated equals, hashCode and copy.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastRecommendationMyListClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
    val tileTrackingData: TileTrackingData,
    val added: Boolean,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
