package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

/**
 * Only the end event carries timeTaken; isInBreak is passed to BufferEvent.
 */
class BufferEndEvent(
    val timeTaken: Long,
    isInBreak: Boolean
) :
    BufferEvent(PlaylistPlayerEvent.Type.BUFFER_ENDED, isInBreak)
