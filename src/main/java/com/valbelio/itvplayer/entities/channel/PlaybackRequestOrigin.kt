/*
 * Declares two values, LiveAndFast and Unknown, with no other members.
 */
package com.valbelio.itvplayer.entities.channel

enum class PlaybackRequestOrigin {
    LiveAndFast,
    Unknown
}
