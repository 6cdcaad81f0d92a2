/*
 * Lists the playback features a variant can declare, each with the lowercase string form it is
 * represented by.
 */
package com.valbelio.itvplayer.features.history.storedata

enum class RxStoreVariantFeature(val representation: String) {
    HLS("hls"),
    AES("aes"),
    MPEG_DASH("mpeg-dash"),
    CLEARKEY("clearkey"),
    SUBTITLES("inband-webvtt"),
    AUDIO_DESCRIPTION("inband-audio-description")
}
