/*
 * Maximise button click; as a data class, its equals and hashCode compare all five overridden
 * fields.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastMaximiseButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
