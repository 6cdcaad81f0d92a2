/*
 * Maps each stream variant feature to its lowercase string form. toString gives that string, and
 * from finds a feature by it.
 */
package com.valbelio.itvplayer.core.model.feed

enum class VariantFeature(val representation: String) {
    HD("hd"),
    PROGRESSIVE("progressive"),
    SINGLE_TRACK("single-track"),
    HLS("hls"),
    MPEG_DASH("mpeg-dash"),
    WIDEVINE("widevine"),
    CLEARKEY("clearkey"),
    AES("aes"),
    WIDEVINE_DOWNLOAD("widevine-download"),
    SUBTITLES_TTML("inband-ttml"),
    SUBTITLES_IN_WEBVTT("inband-webvtt"),
    SUBTITLES_OUT_WEBVTT("outband-webvtt"),
    AUDIO_DESCRIPTION("inband-audio-description");

    /**
     * String templates and joins therefore give the representation; for example, WIDEVINE_DOWNLOAD
     * prints as widevine-download.
     */
    override fun toString(): String = representation

    companion object {
        // Returns null when no feature has the given representation
        fun from(representation: String): VariantFeature? =
            VariantFeature.values().find { it.representation == representation}
    }
}
