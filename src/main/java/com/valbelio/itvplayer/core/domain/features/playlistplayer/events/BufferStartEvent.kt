/*
 * Signals that buffering began; it only passes BUFFER_STARTED and the in-break flag to
 * BufferEvent.
 */
package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

import com.valbelio.itvplayer.features.playlistplayer.events.BufferEvent
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent

class BufferStartEvent(isInBreak: Boolean) : BufferEvent(PlaylistPlayerEvent.Type.BUFFER_STARTED, isInBreak)
