package com.valbelio.itvplayer.entities.shortform

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Variant
import java.io.Serializable

/**
 * Clip containing playlist.
 *
 * @property clipCCId Unique identifier of the clip.
 * @property title The clip title.
 * @property description A brief textual overview of the clip content.
 * @property dateTime The date and time of the clip, also used as its last broadcast date.
 */
data class Clip(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    override val imageUrl: String,
    override val playlistUrl: String,
    val nextClipCCId: String?,
    val nextClips: List<NextClip>
) : PlayableItem, Serializable, FeedResult {

    /**
     * Same value as playlistIdentifier, so feed key and playlist lookup both use the clip id.
     */
    override val key = clipCCId

    override val type = PlayableItem.Type.CLIP

    override val playlistIdentifier: String
        get() = clipCCId

    /**
     * Always null, whatever the audio-described preference.
     */
    override fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean) = null

    /**
     * Evaluated once at construction, so always null for a Clip.
     */
    override val playbackVariant: Variant? = choosePlaybackVariant(false)

    /**
     * Set once from dateTime; these body properties are left out of equals, hashCode and copy's
     * arguments.
     */
    override val lastBroadcastDate = dateTime

    override val channelName: String? = null

    override val episode: Int? = null

    override val episodeTitle: String? = null

    override val isAudioDescribed: Boolean = false

    override val registrationRequired: Boolean = false

    override val series: Int? = null
}
