/*
 * Signals that buffering ended, carrying timeTaken alongside the inherited isInBreak flag.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

class BufferEndEvent(val timeTaken: Long, isInBreak: Boolean) :
    BufferEvent(PlaylistPlayerEvent.Type.BUFFER_ENDED, isInBreak)
