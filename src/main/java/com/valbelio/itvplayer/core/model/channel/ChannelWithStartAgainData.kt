/*
 * Pairs a channel with optional start-again data and presents the pair as one PlayableItem. Every
 * property and check forwards to the wrapped channel, except the content id, which prefers the
 * start-again production id.
 */
package com.valbelio.itvplayer.core.model.channel

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainData
import com.valbelio.itvplayer.core.model.feed.Variant
import java.io.Serializable

/**
 * With null startAgainData, the object behaves exactly like the wrapped channel.
 */
data class ChannelWithStartAgainData(
    val channel: Channel,
    val startAgainData: StartAgainData?
) : PlayableItem, Serializable {
    override fun isTrailer(): Boolean {
        return channel.isTrailer()
    }

    /**
     * Start-again data never changes the type, so the item keeps the channel's type.
     */
    override val type: PlayableItem.Type
        get() = channel.type

    override val variants: List<Variant>
        get() = channel.variants

    override val playlistUrl: String
        get() = channel.playlistUrl

    override fun hasAudioDescriptionVariantAvailable(): Boolean {
        return channel.hasAudioDescriptionVariantAvailable()
    }

    override fun hasCastSubtitlesVariantAvailable(): Boolean {
        return channel.hasCastSubtitlesVariantAvailable()
    }

    override val ccid: String?
        get() = channel.ccid

    override val imageUrl: String
        get() = channel.imageUrl

    // The start-again production id wins over the channel's own content id when present
    override val contentId: String
        // Null startAgainData or a null productionId both fall back to the channel's id.
        get() = startAgainData?.productionId ?: channel.contentId

    /**
     * The channel id always comes from the wrapped channel, even when contentId comes from
     * start-again data.
     */
    override val channelId: String
        get() = channel.channelId

    override val episodeTitle: String?
        get() = channel.episodeTitle

    override val episode: Int?
        get() = channel.episode

    override val signInRequired: Boolean
        get() = channel.signInRequired

    override fun isKidsContent(): Boolean {
        return channel.isKidsContent()
    }

    override val lastBroadcastDate: Long?
        get() = channel.lastBroadcastDate

    override val series: Int?
        get() = channel.series

    override val guidance: String?
        get() = channel.guidance
}
