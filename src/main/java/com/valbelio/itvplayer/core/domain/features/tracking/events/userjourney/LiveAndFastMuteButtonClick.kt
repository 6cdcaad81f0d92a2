/*
 * Mute button click; didMute is the only field not passed to LiveAndFastUserJourneyEvent, and
 * records whether the click muted.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastMuteButtonClick(
    override val channelId: String,
    override val position: Int,
    val didMute: Boolean,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
