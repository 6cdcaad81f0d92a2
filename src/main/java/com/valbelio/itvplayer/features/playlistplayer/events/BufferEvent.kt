/*
 * Base for buffer events that adds the isInBreak flag on top of PlaylistPlayerEvent.
 */
package com.valbelio.itvplayer.features.playlistplayer.events

open class BufferEvent(type: PlaylistPlayerEvent.Type, val isInBreak: Boolean) : PlaylistPlayerEvent(type)
