/*
 * Models a broadcast channel as a playable item by deriving the fields the player reads from the
 * channel's own data and from its current schedule slot. Programme-specific fields such as series,
 * episode, title, guidance and ccid are read from now, so they are all null when no current slot
 * is set. The derived values are computed once, at construction; copy() builds a new instance, so
 * they are recomputed from its arguments.
 */
package com.valbelio.itvplayer.core.model.channel

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import java.io.Serializable

public data class Channel(
    public val id: ChannelId,
    public val name: String,
    public val logoUrl: String,
    public val streamUrl: String,
    public val isFastChannel: Boolean,
    public val isKidsChannel: Boolean,
    public val now: Slot? = null,
    public val next: Slot? = null,
) : PlayableItem, Serializable {
    /**
     * FAST channels report the FAST type, and every other channel is treated as a simulcast.
     */
    override val type: PlayableItem.Type =
        if (isFastChannel) PlayableItem.Type.FAST else PlayableItem.Type.SIMULCAST
    override val channelId: String =
        id.value
    override val contentId: String =
        id.value
    /**
     * Series and episode numbers arrive as strings, so a non-numeric value such as "Special"
     * becomes null instead of throwing.
     */
    override val series: Int? =
        now?.seriesNumber?.toIntOrNull()
    override val episode: Int? =
        now?.episodeNumber?.toIntOrNull()
    override val imageUrl: String =
        logoUrl
    override val episodeTitle: String? =
        now?.detailedDisplayTitle
    override val lastBroadcastDate: Nothing? =
        null
    override val ccid: String? =
        now?.prodId
    override val playlistUrl: String =
        streamUrl
    /**
     * Every channel offers exactly one variant, MPEG-DASH with Widevine DRM, so variants always
     * holds a single entry.
     */
    private val drmVariant = Variant(
        VariantFeatureSet(
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE),
        ),
    )
    override val variants: List<Variant> =
        listOf(drmVariant)
    override fun isKidsContent(): Boolean = isKidsChannel
    override val guidance: String? =
        now?.guidance
    /**
     * Kids channels are the only ones that can be played without signing in.
     */
    override val signInRequired: Boolean =
        !isKidsChannel

    public data class Slot(
        public val prodId: String,
        public val titleId: String,
        public val startMillis: Long?,
        public val endMillis: Long?,
        public val broadcastStartMillis: Long?,
        public val brandTitle: String,
        public val displayTitle: String,
        public val detailedDisplayTitle: String,
        public val shortSynopsis: String,
        public val startAgainUrl: String?,
        public val guidance: String?,
        public val seriesNumber: String?,
        public val episodeNumber: String?,
        public val hasBritishSignLanguage: Boolean,
        public val hasSubtitles: Boolean,
        public val isLive: Boolean,
        public val liveEventStatus: LiveEventStatus,
    ) : Serializable {
        /**
         * Describes where the slot stands relative to a live event, and NoEvent covers slots that
         * have no live event.
         */
        public sealed class LiveEventStatus : Serializable {
            public data object PreLive : LiveEventStatus()
            public data object Live : LiveEventStatus()
            public data object PostLive : LiveEventStatus()
            public data object NoEvent : LiveEventStatus()
        }
    }
}
