/*
 * Bundles a Channel with optional start-again data so the pair can be used as a PlayableItem and
 * FeedResult. Every PlayableItem member except the start-again check forwards straight to the
 * wrapped channel on each call, so these values always match the channel. Only
 * isStartAgainAvailable combines the channel with the extra data.
 */
package com.valbelio.itvplayer.entities.channel

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.Variant
import java.io.Serializable

/**
 * startAgainData may be null even for a start-again-capable channel, and that case turns
 * start-again off.
 */
data class ChannelWithStartAgainData(
    val channel: Channel,
    val startAgainData: StartAgainData?
) : PlayableItem, Serializable, FeedResult {

    /**
     * The audio-described preference is passed through unchanged, so variant selection follows the
     * channel's own rules.
     */
    override fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean): Variant? =
        channel.choosePlaybackVariant(shouldUseAudioDescribedIfAvailable)

    override val channelName: String?
        get() = channel.channelName

    override val episode: Int?
        get() = channel.episode

    override val episodeTitle: String?
        get() = channel.episodeTitle

    override val imageUrl: String?
        get() = channel.imageUrl

    override val key: String
        get() = channel.key

    override val lastBroadcastDate: Long?
        get() = channel.lastBroadcastDate

    override val playbackVariant: Variant?
        get() = channel.playbackVariant

    override val playlistIdentifier: String
        get() = channel.playlistIdentifier

    override val playlistUrl: String
        get() = channel.playlistUrl

    override val registrationRequired: Boolean
        get() = channel.registrationRequired

    override val series: Int?
        get() = channel.series

    override val type: PlayableItem.Type
        get() = channel.type

    override fun hasAudioDescriptionVariantAvailable(): Boolean =
        channel.hasAudioDescriptionVariantAvailable()

    override fun hasCastSubtitlesVariantAvailable(): Boolean =
        channel.hasCastSubtitlesVariantAvailable()

    override val isAudioDescribed: Boolean
        get() = channel.isAudioDescribed

    /**
     * Both conditions must hold. A capable channel with null data gives false, and non-null data
     * on a channel that is not capable also gives false.
     */
    override fun isStartAgainAvailable(): Boolean =
        channel.isStartAgainCapable() && startAgainData != null
}
