/*
 * Lists the playback capabilities a variant can declare, each paired with the lowercase string
 * that represents it in data.
 */
package com.valbelio.itvplayer.features.storedata

/**
 * The representation values mix separators: most use hyphens, while WIDEVINE_DOWNLOAD uses an
 * underscore.
 */
enum class RxStoreVariantFeature(val representation: String) {
    HD("hd"),
    PROGRESSIVE("progressive"),
    SINGLE_TRACK("single-track"),
    HLS("hls"),
    AES("aes"),
    MPEG_DASH("mpeg-dash"),
    WIDEVINE("widevine"),
    WIDEVINE_DOWNLOAD("widevine_download"),
    SUBTITLES_TTML("inband-ttml"),
    CLEARKEY("clearkey"),
    SUBTITLES_IN_WEBVTT("inband-webvtt"),
    SUBTITLES_OUT_WEBVTT("outband-webvtt"),
    AUDIO_DESCRIPTION("inband-audio-description")
}
