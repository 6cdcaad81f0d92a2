/*
 * Has the same fields as LiveAndFastPlayerWatchFromStartButtonClick, yet its generated equals
 * checks its own type, so instances of the two classes never compare equal.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

data class LiveAndFastWatchFromStartButtonClick(
    override val channelId: String,
    override val position: Int,
    override val streamType: LiveAndFastUserJourneyEvent.StreamType,
    override val programme: String,
    override val ccid: String,
) : LiveAndFastUserJourneyEvent(channelId, position, streamType, programme, ccid)
