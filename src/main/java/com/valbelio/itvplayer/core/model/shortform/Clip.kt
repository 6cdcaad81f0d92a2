/*
 * Models a short-form clip that can be both listed in a feed and played, by mapping its fields
 * onto the shared PlayableItem contract. Series, episode, guidance and channel are null, and the
 * clip never requires sign-in or counts as kids content.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Variant

import java.io.Serializable

data class Clip(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    override val imageUrl: String,
    override val playlistUrl: String,
    val nextClipCCId: String?,
    val nextClips:List<NextClip>,
    val isSportsClip:Boolean = false
): PlayableItem, Serializable, FeedResult {
    /**
     * Key, ccid and contentId all come from clipCCId, so two clips with the same id look alike to
     * feed and player code.
     */
    override val key: String = clipCCId
    override val guidance: String? = null
    override val ccid: String = clipCCId
    override val contentId: String = clipCCId
    override val lastBroadcastDate: Long = dateTime
    override val series: Int? = null
    override val episode: Int? = null
    override val channelId: String? = null
    override val signInRequired: Boolean = false
    override val episodeTitle: String? = null
    override val type: PlayableItem.Type = PlayableItem.Type.CLIP
    override val variants: List<Variant>
        get() = emptyList()

    override fun isKidsContent(): Boolean = false

}
