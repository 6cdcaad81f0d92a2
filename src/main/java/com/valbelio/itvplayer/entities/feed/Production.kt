/*
 * Models one on-demand production and decides which of its stream variants to play or download.
 * Each chooser walks an ordered list of required feature sets from the companion object and checks
 * it against the variants that lack SUBTITLES_OUT_WEBVTT. A variant is picked if its feature set
 * holds every feature in the earliest set that any variant satisfies.
 * choosePlaybackVariant(Boolean) stores its pick, and playbackVariant and the subtitle and
 * audio-description flags read from that stored pick, so their values can change after that call.
 */
package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.channel.Channel
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover only the constructor properties, so a copy
 * starts with no stored playback choice.
 */
data class Production(
    override val productionId: String,
    val nextProductionId: String?,
    override val episodeId: String,
    override val episodeTitle: String?,
    override val episode: Int?,
    override val series: Int?,
    override val playlistUrl: String,
    override val imageUrl: String,
    val channel: Channel,
    override val synopsesShort: String,
    val synopsesLong: String?,
    val guidance: String?,
    override val lastBroadcastDate: Long,
    override val duration: Long,
    val variants: List<Variant>,
    val programme: Programme,
    val categories: List<Category>,
    val isBritBox: Boolean,
    val tags: List<MerchandisingTag> = emptyList(),
    override val tier: Tier = Tier.Free,
    val titleType: TitleType = TitleType.Unknown,
    val isSeriesLongRunning: Boolean? = null,
) : PlayableItem, Serializable, DownloadableItem, DownloadProgressItem, ProductionFeedResult, ResumableItem {

    /**
     * Only choosePlaybackVariant(Boolean) writes this field. Null means no explicit choice has
     * been stored yet.
     */
    private var actualPlaybackVariant: Variant? = null

    /**
     * Callers that hold one of the implemented interfaces can reach the full Production through
     * this property.
     */
    override val production: Production = this
    override val key: String = productionId
    /**
     * This checks only that some variant allows Widevine download without ads.
     * chooseDownloadVariant applies its own priority matching.
     */
    override val canDownload: Boolean
        get() = variants.any { it.featureSet.contains(VariantFeature.WIDEVINE_DOWNLOAD) && !it.isAdsRequired }
    override val channelName: String
        get() = channel.name
    override val playbackVariant: Variant?
        get() = actualPlaybackVariant ?: choosePlaybackVariant()
    override val playlistIdentifier: String
        get() = productionId
    override val programmeId: String
        get() = programme.programmeId
    override val programmeTitle: String
        get() = programme.title
    override val registrationRequired: Boolean
        get() = channel.registrationRequired
    override val type: PlayableItem.Type
        get() = PlayableItem.Type.VOD
    /**
     * This follows the current playbackVariant, so it can switch from false to true once an
     * audio-described variant with TTML has been stored.
     */
    val hasSubtitles: Boolean
        get() = playbackVariant?.featureSet?.containsSubtitles() ?: false
    override val isAudioDescribed: Boolean
        get() = playbackVariant?.featureSet?.contains(VariantFeature.AUDIO_DESCRIPTION) ?: false
    val isKidContent: Boolean
        get() = programme.genres.orEmpty().contains(CHILDREN_GENRE)

    @Suppress("NestedBlockDepth")
    fun chooseDownloadVariant(): Variant? {
        // The outer loop runs over download feature sets, so set priority beats variant order. For
        // example, a variant with MPEG_DASH, WIDEVINE_DOWNLOAD and SUBTITLES_TTML fails the first
        // two sets and matches the third, unless another variant matched earlier.
        prioritisedDownloadFeatures.forEach { features ->
            variants.filterNot { it.featureSet.contains(VariantFeature.SUBTITLES_OUT_WEBVTT) }
                .forEach { variant ->
                    if (variant.featureSet.containsAll(features)) {
                        return variant
                    }
                }
        }
        // Unlike chooseVariantFromList, there is no fallback here, so a production with no
        // matching variant yields null.
        return null
    }

    override fun hasAudioDescriptionVariantAvailable(): Boolean {
        return variants.any { it.featureSet.containsAudioDescription() }
    }

    override fun hasCastSubtitlesVariantAvailable(): Boolean {
        return variants.any { it.featureSet.isCastSubtitlesFeatureSet() }
    }

    private fun chooseAudioDescribedVariant(): Variant? {
        // If no AD set matches, chooseVariantFromList falls back to the first variant, which may
        // lack audio description. takeIf rejects that case, and the normal playback order is tried
        // instead.
        return chooseVariantFromList(prioritisedAudioDescribedFeatures)
            ?.takeIf { it.featureSet.containsAudioDescription() } ?: chooseVariantFromList(
            prioritisedPlaybackFeatures,
        )
    }

    @Suppress("NestedBlockDepth")
    private fun chooseVariantFromList(variantFeatureList: List<List<VariantFeature>>): Variant? {
        // containsAll lets a variant carry extra features. For example, one with HLS, AES,
        // SUBTITLES_IN_WEBVTT and HD still satisfies variantHLSSubtitles.
        variantFeatureList.forEach { features ->
            variants.filterNot { it.featureSet.contains(VariantFeature.SUBTITLES_OUT_WEBVTT) }.forEach { variant ->
                if (variant.featureSet.containsAll(features)) {
                    return variant
                }
            }
        }
        // The fallback takes the first variant from the unfiltered list, so it may carry
        // SUBTITLES_OUT_WEBVTT. The result is null only when variants is empty.
        return variants.firstOrNull()
    }

    private fun choosePlaybackVariant(): Variant? {
        return chooseVariantFromList(prioritisedPlaybackFeatures)
    }

    override fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean): Variant? {
        // The stored value overrides the default getter path. If variants is empty it stays null,
        // and playbackVariant keeps recomputing.
        actualPlaybackVariant =
            if (shouldUseAudioDescribedIfAvailable) {
                chooseAudioDescribedVariant()
            } else {
                choosePlaybackVariant()
            }
        return playbackVariant
    }

    companion object {
        private val variantDash = listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE)

        private val variantDashSubtitles =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.SUBTITLES_TTML)

        private val variantDashAudioDescribed =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.AUDIO_DESCRIPTION)

        private val variantDashSubtitlesAudioDescribed =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.SUBTITLES_TTML,
                VariantFeature.AUDIO_DESCRIPTION,
            )

        private val variantDashHdProgressive =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.HD,
                VariantFeature.SINGLE_TRACK,
                VariantFeature.PROGRESSIVE,
            )

        private val variantDashHdSubtitlesProgressive =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.HD,
                VariantFeature.SINGLE_TRACK,
                VariantFeature.PROGRESSIVE,
                VariantFeature.SUBTITLES_TTML,
            )

        private val variantDashHd =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.HD, VariantFeature.SINGLE_TRACK)

        private val variantDashHdSubtitles =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.HD,
                VariantFeature.SINGLE_TRACK,
                VariantFeature.SUBTITLES_TTML,
            )

        private val variantDashHdAudioDescribedProgressive =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.HD,
                VariantFeature.SINGLE_TRACK,
                VariantFeature.PROGRESSIVE,
                VariantFeature.AUDIO_DESCRIPTION,
            )

        private val variantDashHdAudioDescribed =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE,
                VariantFeature.HD,
                VariantFeature.SINGLE_TRACK,
                VariantFeature.AUDIO_DESCRIPTION,
            )

        private val variantHLS = listOf(VariantFeature.HLS, VariantFeature.AES)

        private val variantHLSSubtitles =
            listOf(VariantFeature.HLS, VariantFeature.AES, VariantFeature.SUBTITLES_IN_WEBVTT)

        private val variantHLSAudioDescribed =
            listOf(VariantFeature.HLS, VariantFeature.AES, VariantFeature.AUDIO_DESCRIPTION)

        private val variantHLSSubtitlesAudioDescribed =
            listOf(
                VariantFeature.HLS,
                VariantFeature.AES,
                VariantFeature.SUBTITLES_IN_WEBVTT,
                VariantFeature.AUDIO_DESCRIPTION,
            )

        private val variantDownloadableDash = listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE_DOWNLOAD)

        private val variantDownloadableDashSubtitles =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE_DOWNLOAD, VariantFeature.SUBTITLES_TTML)

        private val variantDownloadableDashAudioDescribed =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE_DOWNLOAD, VariantFeature.AUDIO_DESCRIPTION)

        private val variantDownloadableDashSubtitlesAudioDescribed =
            listOf(
                VariantFeature.MPEG_DASH,
                VariantFeature.WIDEVINE_DOWNLOAD,
                VariantFeature.SUBTITLES_TTML,
                VariantFeature.AUDIO_DESCRIPTION,
            )

        /**
         * Progressive and subtitled DASH HD is tried first. Subtitled HLS ranks above unsubtitled
         * DASH HD, so subtitle support outranks HD once progressive subtitled HD is unavailable.
         */
        private val prioritisedPlaybackFeatures =
            listOf(
                variantDashHdSubtitlesProgressive,
                variantDashHdSubtitles,
                variantDashHdProgressive,
                variantDashSubtitles,
                variantHLSSubtitles,
                variantDashHd,
                variantDash,
                variantHLS,
            )

        /**
         * Download sets run from most to fewest features. All four require WIDEVINE_DOWNLOAD, so a
         * variant that only has WIDEVINE never matches.
         */
        private val prioritisedDownloadFeatures =
            listOf(
                variantDownloadableDashSubtitlesAudioDescribed,
                variantDownloadableDashAudioDescribed,
                variantDownloadableDashSubtitles,
                variantDownloadableDash,
            )

        /**
         * None of these sets is used alone for playback. A miss here falls through to
         * prioritisedPlaybackFeatures in chooseAudioDescribedVariant.
         */
        private val prioritisedAudioDescribedFeatures =
            listOf(
                variantDashHdAudioDescribedProgressive,
                variantDashHdAudioDescribed,
                variantDashSubtitlesAudioDescribed,
                variantDashAudioDescribed,
                variantHLSSubtitlesAudioDescribed,
                variantHLSAudioDescribed,
            )

        /**
         * isKidContent compares programme genres against this exact string.
         */
        private const val CHILDREN_GENRE = "Children"
    }
}
