/*
 * Signals that buffering ended, passing BUFFER_ENDED and the in-break flag to BufferEvent and
 * adding timeTaken.
 */
package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

import com.valbelio.itvplayer.features.playlistplayer.events.BufferEvent
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

class BufferEndEvent(
    val timeTaken: Long,
    isInBreak: Boolean
) :
    BufferEvent(PlaylistPlayerEvent.Type.BUFFER_ENDED, isInBreak)
