package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.channel.ChannelId
import java.io.Serializable

/**
 * @property ccid                   the CC ID for this production.
 * @property productionId           the ID for this production.
 * @property episodeId              the ID for the episode associated with this production.
 * @property brandCCId              brand CC ID
 * @property episodeTitle           the title for the production.
 * @property episode                the episode number
 * @property series                 the series number.
 * @property playlistUrl            the main playlist url
 * @property bslPlaylistUrl         the BSL signed playlist url
 * @property imageUrl               the image url for the production.
 * @property channel                the channel this is broadcasted on
 * @property synopsesShort          a short synopsis
 * @property synopsesLong           a long synopsis
 * @property guidance               age guidance
 * @property lastBroadcastDate      the timestamp for the last broadcast date
 * @property duration               the production duration
 * @property titleType              the title type. If not specified, default to
 * [TitleType.Unknown]
 *
 * @property variants               the variants for this production
 * @property programme              the associated programme
 * @property categories             the categories for this production
 * @property availabilityEnd        the timestamp for the end of the availability window
 */
data class Production(
    override val ccid: String? = null,
    override val productionId: String,
    val nextCCId: String? = null,
    val nextProductionId: String?,
    override val titleCCId: String? = null,
    override val episodeId: String,
    override val brandCCId: String? = null,
    override val episodeTitle: String?,
    override val episode: Int?,
    override val series: Int?,
    override val playlistUrl: String,
    override val imageUrl: String,
    val channel: ChannelId,
    override val synopsesShort: String,
    override val synopsesLong: String?,
    override val guidance: String?,
    override val lastBroadcastDate: Long,
    override val duration: Long,
    override val variants: List<Variant>,
    val programme: Programme,
    override val categories: List<String>,
    override val tier: Tier = Tier.Free,
    val titleType: TitleType = TitleType.Unknown,
    val isSeriesLongRunning: Boolean? = null,
    val bslPlaylistUrl: String? = null,
    override val availabilityEnd: Long? = null,
    val requiresAds: Boolean = false,
    override val type: PlayableItem.Type = PlayableItem.Type.VOD,
) : PlayableItem, Serializable, DownloadableItem, DownloadProgressItem, FeedResult, ResumableItem {

    /**
     * Because key is declared in the body, not the constructor, it is left out of the data class
     * equals, hashCode and toString.
     */
    override val key: String = productionId

    override val contentId: String = productionId

    override val canDownload: Boolean
        get() = variants.any {
            // Downloading needs at least one variant carrying WIDEVINE_DOWNLOAD, and any
            // production with requiresAds is never downloadable. With no variants this is false.
            it.featureSet.contains(VariantFeature.WIDEVINE_DOWNLOAD) && !requiresAds
        }

    override val channelId: String
        get() = channel.value

    override val programmeId: String
        get() = programme.programmeId

    override val programmeTitle: String
        get() = programme.title

    /**
     * Uses the PlayableItem implementation of isTrailer.
     */
    override fun isTrailer(): Boolean = super<PlayableItem>.isTrailer()

    /**
     * Kids productions can be played without signing in; all other productions require sign-in.
     */
    override val signInRequired: Boolean
        get() = !isKidsContent()

    override fun hasAudioDescriptionVariantAvailable(): Boolean =
        variants.any { it.featureSet.containsAudioDescription() }

    override fun hasCastSubtitlesVariantAvailable(): Boolean =
        variants.any { it.featureSet.isCastSubtitlesFeatureSet() }

    /**
     * This is an exact, case-sensitive match, so a category like "Children" does not count as kids
     * content.
     */
    override fun isKidsContent(): Boolean = categories.contains(CHILDREN_CATEGORY)

    fun choosePlaylistUrl(prioritizeBslPlaylistUrl: Boolean): String {
        return when {
            // The BSL signed playlist is used only when asked for and present; otherwise this
            // falls back to the main playlist url.
            prioritizeBslPlaylistUrl -> bslPlaylistUrl ?: playlistUrl
            else -> playlistUrl
        }
    }

    companion object {
        private const val CHILDREN_CATEGORY = "CHILDREN"
    }
}
