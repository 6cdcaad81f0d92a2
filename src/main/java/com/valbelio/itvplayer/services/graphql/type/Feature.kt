/*
 * Lists every stream format, DRM, subtitle and audio feature the GraphQL schema can attach to a
 * variant.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * VariantMapper keeps 13 of these 30 constants and drops the other 17, including UNKNOWN__. A
 * feature added here therefore has no effect on variants until that mapper gains a branch for it.
 */
enum class Feature(override val rawValue: String) : EnumValue {
    AES("AES"),

    BBTS("BBTS"),

    CLEARKEY("CLEARKEY"),

    DVB_DASH("DVB_DASH"),

    FAIRPLAY("FAIRPLAY"),

    FAIRPLAY_DOWNLOAD("FAIRPLAY_DOWNLOAD"),

    HD("HD"),

    HLS("HLS"),

    INBAND_AUDIO_DESCRIPTION("INBAND_AUDIO_DESCRIPTION"),

    INBAND_EBUTTD("INBAND_EBUTTD"),

    INBAND_TTML("INBAND_TTML"),

    INBAND_WEBVTT("INBAND_WEBVTT"),

    MARLIN_MS3("MARLIN_MS3"),

    MPEG_DASH("MPEG_DASH"),

    OUTBAND_AUDIO_DESCRIPTION("OUTBAND_AUDIO_DESCRIPTION"),

    OUTBAND_SMPTETT("OUTBAND_SMPTETT"),

    OUTBAND_TTML("OUTBAND_TTML"),

    OUTBAND_WEBVTT("OUTBAND_WEBVTT"),

    PLAYREADY("PLAYREADY"),

    PROGRESSIVE("PROGRESSIVE"),

    RTMPE("RTMPE"),

    WIDEVINE("WIDEVINE"),

    WIDEVINE_DOWNLOAD("WIDEVINE_DOWNLOAD"),

    MP4("MP4"),

    NO_AUDIO("NO_AUDIO"),

    TS("TS"),

    PERSISTENT("PERSISTENT"),

    SINGLE_TRACK("SINGLE_TRACK"),

    MULTI_TRACK("MULTI_TRACK"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Unmatched raw strings become UNKNOWN__, which VariantMapper then discards.
         */
        fun safeValueOf(rawValue: String): Feature = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
