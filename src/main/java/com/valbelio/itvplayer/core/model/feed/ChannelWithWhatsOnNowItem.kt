/*
 * Presents a channel as a playable item, joined with the channel's what's-on schedule. Most
 * playable properties and checks are passed straight through to the wrapped channel. The content
 * id, production id, end time and start-again check read the item now on air instead, and each
 * copes with there being no such item.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.channel.Channel

data class ChannelWithWhatsOnNowItem(
    val channel: Channel,
    val whatsOnData: WhatsOnData,
    val isCurrentChannel: Boolean = false
) : PlayableItem {

    /**
     * Null when there is no now item or that item has no production id; it is read once, when the
     * object is built.
     */
    val productionId = whatsOnData.nowItem?.productionId

    val nowItemEndTime = whatsOnData.nowItem?.endTime

    override val channelId: String?
        get() = channel.channelId

    // Prefer the production currently on air over the channel's own content id
    override val contentId: String
        get() = productionId ?: channel.contentId

    override val episode: Int?
        get() = channel.episode

    override val episodeTitle: String?
        get() = channel.episodeTitle

    override val guidance: String?
        get() = channel.guidance

    override val imageUrl: String?
        get() = channel.imageUrl

    override val lastBroadcastDate: Long?
        get() = channel.lastBroadcastDate

    override fun isKidsContent(): Boolean = channel.isKidsContent()

    override val playlistUrl: String
        get() = channel.playlistUrl

    override val series: Int?
        get() = channel.series

    override val signInRequired: Boolean
        get() = channel.signInRequired

    override val type: PlayableItem.Type
        get() = channel.type

    override val variants: List<Variant>
        get() = channel.variants

    override fun hasAudioDescriptionVariantAvailable(): Boolean =
        channel.hasAudioDescriptionVariantAvailable()

    override fun hasCastSubtitlesVariantAvailable(): Boolean =
        channel.hasCastSubtitlesVariantAvailable()

    fun headerVersion(): Channel.HeaderVersion = channel.headerVersion()

    /**
     * True only when the channel uses the V3 header and the current item carries start-again data;
     * a null now item gives false.
     */
    fun isStartAgainAvailable(): Boolean {
        return channel.headerVersion == Channel.HeaderVersion.V3 &&
            (whatsOnData.nowItem?.startAgainData != null)
    }
}
