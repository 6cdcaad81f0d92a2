/*
 * Expansion button click; all five fields override the parent's and the same values are passed to
 * its constructor.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastExpansionButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
