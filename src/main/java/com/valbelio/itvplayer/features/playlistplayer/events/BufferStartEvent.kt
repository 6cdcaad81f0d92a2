/*
 * Signals that buffering started, with its type fixed to BUFFER_STARTED.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

class BufferStartEvent(isInBreak: Boolean) :
    BufferEvent(PlaylistPlayerEvent.Type.BUFFER_STARTED, isInBreak)
