/*
 * Describes a serializable playable media item through read-only properties; trailer detection
 * derives from type, and both variant-availability checks return false unless an implementer
 * overrides them.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * Model class representing playable media items.
 */
interface PlayableItem : Serializable {
    val imageUrl: String?
    val contentId: String
    val episodeTitle: String?
    val channelId: String?
    val ccid: String?
    val playlistUrl: String
    val lastBroadcastDate: Long?
    val guidance: String?
    val signInRequired: Boolean
    fun isKidsContent(): Boolean
    val series: Int?
    val episode: Int?
    val variants: List<Variant>
    val type: Type
    /**
     * True only for TRAILER; a CLIP or any other type gives false.
     */
    fun isTrailer() = type == Type.TRAILER
    fun hasAudioDescriptionVariantAvailable() = false
    fun hasCastSubtitlesVariantAvailable() = false

    enum class Type {
        VOD, DVOD, SIMULCAST, CLIP, FAST, TRAILER;
    }

}
