package com.valbelio.itvplayer.core.model.channel

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainData
import com.valbelio.itvplayer.core.model.feed.Variant
import java.io.Serializable

/**
 * Every member but the content id is read straight from the channel, so startAgainData only
 * changes which content id is reported.
 */
data class ChannelWithStartAgainData(
    val channel: Channel,
    val startAgainData: StartAgainData?
) : PlayableItem, Serializable {
    override fun isTrailer(): Boolean {
        return channel.isTrailer()
    }

    override fun getType(): PlayableItem.Type {
        return channel.type
    }

    override fun getVariants(): List<Variant> {
        return channel.variants
    }

    override fun getPlaylistUrl(): String? {
        return channel.playlistUrl
    }

    override fun hasAudioDescriptionVariantAvailable(): Boolean {
        return channel.hasAudioDescriptionVariantAvailable()
    }

    override fun hasCastSubtitlesVariantAvailable(): Boolean {
        return channel.hasCastSubtitlesVariantAvailable()
    }

    override fun getCcid(): String? {
        return channel.ccid
    }

    override fun getImageUrl(): String? {
        return channel.imageUrl
    }

    // The start-again production id wins over the channel's own content id when present
    override fun getContentId(): String? {
        // Null startAgainData or a null productionId both fall back to the channel's id, which may
        // itself be null.
        return startAgainData?.productionId ?: channel.contentId
    }

    override fun getChannelId(): String {
        return channel.channelId
    }

    override fun getEpisodeTitle(): String? {
        return channel.episodeTitle
    }

    override fun getEpisode(): Int? {
        return channel.episode
    }

    override fun getSignInRequired(): Boolean {
        return channel.signInRequired
    }

    override fun isKidsContent(): Boolean {
        return channel.isKidsContent()
    }

    override fun getLastBroadcastDate(): Long? {
        return channel.lastBroadcastDate
    }

    override fun getSeries(): Int? {
        return channel.series
    }

    override fun getGuidance(): String? {
        return channel.guidance
    }
}
