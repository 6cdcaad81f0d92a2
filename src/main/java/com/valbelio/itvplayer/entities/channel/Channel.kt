/*
 * Describes one broadcast channel as a playable, serializable feed item, holding its branding,
 * air-time hours and advertising and rating flags. Key, playlist identifier and channel name all
 * return the channel name. The header version decides playback. V2 and V3 get a fixed
 * DASH/Widevine variant, picked once at construction, while V1 gets none.
 */
package com.valbelio.itvplayer.entities.channel

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet

import java.io.Serializable

data class Channel(
    val name: String,
    val id: ChannelId,
    val strapline: String,
    override val registrationRequired: Boolean,
    override val playlistUrl: String,
    val accessibilityName: String,
    val primaryLogoUrl: String,
    val whiteLogoUrl: String,
    val identLogoUrl: String,
    val backgroundImageUrl: String,
    val programmesUrl: String,
    val airTimeStart: Int,
    val airTimeEnd: Int,
    val requiredBroadcaster: String?,
    val canContentBeRated: Boolean,
    val isAdvertisingAllowed: Boolean,
    val headerVersion: HeaderVersion,
    override val type: PlayableItem.Type
) : PlayableItem, Serializable, FeedResult {
    /**
     * These PlayableItem members are constants in the class body rather than constructor values,
     * so data-class equals, hashCode and copy ignore them.
     */
    override val imageUrl: String? = null
    override val isAudioDescribed: Boolean = false
    override val lastBroadcastDate: Long? = null
    override val episode: Int? = null
    override val series: Int? = null
    override val episodeTitle: String? = null

    // Fixed DASH/Widevine variant used for DRM playback
    private val drmVariant = Variant(
        VariantFeatureSet(
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE)
        ),
        "mobile",
        0L,
        false
    )

    override val key: String
        get() = name

    override val playlistIdentifier: String
        get() = this.name

    /**
     * This is evaluated once during construction, so it must stay below drmVariant. Otherwise
     * drmVariant would still be null when it is read.
     */
    override val playbackVariant = choosePlaybackVariant(false)

    override val channelName: String
        get() = name

    /**
     * Being declared outside the constructor, origin is left out of equals and hashCode, and
     * copy() resets it to Unknown.
     */
    var origin: PlaybackRequestOrigin = PlaybackRequestOrigin.Unknown

    override fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean): Variant? =
        if (headerVersion.isDash()) drmVariant else null

    enum class HeaderVersion {
        V1, V2, V3;

        fun isDash(): Boolean = this == V2 || this == V3
    }

    enum class ChannelId {
        ITV,
        ITV2,
        ITVBe,
        ITV3,
        ITV4,
        CITV,
        UNKNOWN
    }
}
