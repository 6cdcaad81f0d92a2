/*
 * Stores the five shared values as overridden vals and forwards them, unchanged and in the same
 * order, to the LiveAndFastUserJourneyEvent constructor.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastPlayerWatchFromStartButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
