/*
 * Reports a watch-live button click; every field overrides the base and is also passed to its
 * constructor in the same order.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastWatchLiveButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
