/*
 * Wraps a trailer stream as a PlayableItem so it can be placed in a PlaybackRequest, where its
 * TRAILER type makes isTrailer true; most interface members are fixed to null, false or empty.
 */
package com.valbelio.itvplayer.core.model.playback

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Variant
import java.io.Serializable

data class Trailer(
    val streamUrl: String,
    val trailerLocation: TrailerLocation,
    override val series: Int? = null,
    override val ccid: String? = null,
    override val playlistUrl: String = "",
    val tier: Tier = Tier.Free
) : PlayableItem, Serializable {
    override val channelId: String? = null
    override val episode: Int? = null
    override val episodeTitle: String? = null
    override val guidance: String? = null
    override val imageUrl: String? = null
    override val lastBroadcastDate: Long? = null
    override val signInRequired: Boolean = false
    override val type: PlayableItem.Type = PlayableItem.Type.TRAILER
    /**
     * The stream URL serves as the content id, so two trailers with the same streamUrl report the
     * same contentId.
     */
    override val contentId: String = streamUrl
    override val variants: List<Variant>
        get() = emptyList()
    override fun isKidsContent() = false
}
