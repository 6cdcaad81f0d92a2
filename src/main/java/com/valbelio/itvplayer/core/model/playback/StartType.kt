/*
 * How playback begins: autoplay, start again from the beginning, or go live.
 */
package com.valbelio.itvplayer.core.model.playback

enum class StartType {
    AUTOPLAY, START_AGAIN, GO_LIVE
}
