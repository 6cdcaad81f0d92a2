package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

/**
 * Represents a video which can be played. Such as a VOD or a simulcast.
 */
interface PlayableItem : Serializable {

    enum class Type { VOD, SIMULCAST, CLIP, FAST }

    val type: Type
    /**
     * Nullable here, but OfflineProduction always supplies a value.
     */
    val lastBroadcastDate: Long?
    val imageUrl: String?
    val channelName: String?
    val episodeTitle: String?
    val playlistIdentifier: String
    val isAudioDescribed: Boolean
    val registrationRequired: Boolean
    val playbackVariant: Variant?
    val series: Int?
    val episode: Int?
    val playlistUrl: String

    /**
     * These defaults report no feature, so implementations must override them to offer one.
     */
    fun hasAudioDescriptionVariantAvailable(): Boolean {
        return false
    }

    fun hasCastSubtitlesVariantAvailable(): Boolean {
        return false
    }

    fun isStartAgainAvailable(): Boolean {
        return false
    }

    /**
     * Return a variant to be used for playback.
     * If there's an audio-described variant and [shouldUseAudioDescribedIfAvailable]
     * is [true], this function will return the matching variant, otherwise it will return the
     * default variant.
     */
    fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean): Variant?
}
