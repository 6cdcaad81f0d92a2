/*
 * Holds the five shared values as overridden properties and passes each one unchanged to the
 * LiveAndFastUserJourneyEvent constructor.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastPlayerJumpToLiveButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
