/*
 * Builds PlaylistContext values for normal playback, casting and offline download by picking one
 * of a PlayableItem's variants. Each entry point passes an ordered list of exact feature sets to
 * findMatchingVariant, which returns a variant whose features equal the earliest list that any
 * variant matches, or null. Playback and download can put audio-described sets first. Casting
 * instead reads HD, audio description and subtitle flags from the best match and builds a new
 * variant from a fixed cast feature set. Only Channel and ChannelWithStartAgainData items are
 * marked simulcast, and download contexts never are.
 */
package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import javax.inject.Inject

/**
 * Holds no state, so each call maps the item and flags to a new context and calls can come in any
 * order.
 */
class PlaylistContextFactory @Inject constructor() {

    /**
     * [Variant] precedence list for iterating through to gracefully degrade the stream playback,
     * trying the audio described feature sets first when indicated by the user.
     */
    fun create(playableItem: PlayableItem, isPreview: Boolean = false, useAudioDescribedIfAvailable: Boolean = false): PlaylistContext =
        PlaylistContext(
            variant = findMatchingVariant(
                if (useAudioDescribedIfAvailable) AudioDescriptionPrecedence + PrecedenceList else PrecedenceList,
                playableItem.variants
            ),
            clientId = CLIENT_ID_ANDROID,
            isPreview = isPreview,
            isSimulcast = playableItem is Channel || playableItem is ChannelWithStartAgainData
        )

    /**
     * Builds a casting context whose features follow the HD, audio description and subtitles
     * support of the best matching variant.
     */
    fun createForCasting(playableItem: PlayableItem): PlaylistContext {
        // Find a match to the precedence list or just get the first.
        val result = findMatchingVariant(AudioDescriptionPrecedence + PrecedenceList, playableItem.variants)
            ?: playableItem.variants.firstOrNull()
        // containsSubtitles and containsAudioDescription come from VariantFeatureSet; a null
        // result, as for an item with no variants, makes all three flags false.
        val subtitles = result?.featureSet?.containsSubtitles() ?: false
        val audioDescription = result?.featureSet?.containsAudioDescription() ?: false
        // HD is read straight from the raw feature list rather than through a VariantFeatureSet
        // helper.
        val hd = result?.featureSet?.variantFeatures?.contains(VariantFeature.HD) ?: false
        // The first true branch wins, so HD outranks everything and audio description outranks
        // subtitles. HD with audio description maps to the WebVTT-subtitled set whatever the
        // subtitles flag says, and audio description without HD likewise gains WebVTT subtitles.
        // Example: an item with no variants gives three false flags and BaseFeatures, that is
        // MPEG_DASH plus WIDEVINE.
        val castFeatures: List<VariantFeature> = when {
            hd && audioDescription -> HD_AudioDescription_Subtitles_Features
            hd && subtitles -> HD_Subtitles_Features
            hd -> BaseFeaturesHd
            audioDescription -> BaseFeatures_AudioDescription_Subtitles
            subtitles -> BaseFeatures_Subtitles
            else -> BaseFeatures
        }
        // The context carries this synthetic variant, not the matched one, so the cast features
        // come only from the fixed lists; their subtitled entries use SUBTITLES_OUT_WEBVTT rather
        // than SUBTITLES_TTML.
        val variant = Variant(VariantFeatureSet(castFeatures))
        // isPreview is fixed to false for casting, while the client id switches to the cast value.
        return PlaylistContext(
            variant = variant,
            clientId = CLIENT_ID_CAST,
            isPreview = false,
            isSimulcast = playableItem is Channel || playableItem is ChannelWithStartAgainData
        )
    }

    /**
     * [Variant] list for iterating through to gracefully degrade the OFFLINE stream.
     */
    fun createForDownloading(playableItem: PlayableItem, useAudioDescribedIfAvailable: Boolean): PlaylistContext {
        // Audio-described download sets go first only when requested. Within each list subtitles
        // outrank HD, so an SD variant with TTML subtitles beats an HD one without them.
        val precedenceList = if (useAudioDescribedIfAvailable) DownloadAudioDescriptionPrecedenceList + DownloadPrecedenceList else DownloadPrecedenceList
        // Downloads use the Android client id and are never preview or simulcast, even for
        // channels.
        return PlaylistContext(
            variant = findMatchingVariant(precedenceList, playableItem.variants),
            clientId = CLIENT_ID_ANDROID,
            isPreview = false,
            isSimulcast = false
        )
    }

    companion object {
        /**
         * The Android id is sent by create and createForDownloading; the cast id is used only by
         * createForCasting.
         */
        private const val CLIENT_ID_ANDROID = "android"
        private const val CLIENT_ID_CAST = "cast"

        // -------------------------------------
        // Playback feature sets
        // -------------------------------------
        private val BaseFeatures = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE
        )

        /**
         * Matching needs equal size and contents, so adding an entry to any of these lists stops
         * it matching variants that lack that feature.
         */
        private val BaseFeatures_SubtitlesTtml = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.SUBTITLES_TTML
        )

        private val BaseFeatures_AudioDescription = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.AUDIO_DESCRIPTION
        )

        private val BaseFeatures_AudioDescription_SubtitlesTtml = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.SUBTITLES_TTML,
            VariantFeature.AUDIO_DESCRIPTION
        )

        private val BaseFeatures_AudioDescription_Subtitles = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.AUDIO_DESCRIPTION,
            VariantFeature.SUBTITLES_OUT_WEBVTT
        )

        private val BaseFeatures_Subtitles = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.SUBTITLES_OUT_WEBVTT
        )

        /**
         * Every HD playback set also carries SINGLE_TRACK, so a variant with HD but no
         * SINGLE_TRACK matches none of the HD lists.
         */
        private val BaseFeaturesHd = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK
        )

        private val HD_SubtitlesTtml_Features = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.SUBTITLES_TTML
        )

        private val HD_AudioDescription_Features = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.AUDIO_DESCRIPTION
        )

        private val HD_AudioDescription_SubtitlesTtml_Features = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.AUDIO_DESCRIPTION,
            VariantFeature.SUBTITLES_TTML
        )

        /**
         * Serves both as the third audio-described playback choice and as the cast set for HD with
         * audio description.
         */
        private val HD_AudioDescription_Subtitles_Features = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.AUDIO_DESCRIPTION,
            VariantFeature.SUBTITLES_OUT_WEBVTT
        )

        /**
         * Used only by casting. PrecedenceList has no WebVTT set, so create cannot pick a variant
         * with SUBTITLES_OUT_WEBVTT and no audio description.
         */
        private val HD_Subtitles_Features = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.SUBTITLES_OUT_WEBVTT
        )

        // -------------------------------------
        // Download feature sets
        // -------------------------------------
        private val DownloadHdSingleTrackSubtitlesAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.SUBTITLES_TTML,
            VariantFeature.AUDIO_DESCRIPTION
        )

        /**
         * Download sets use WIDEVINE_DOWNLOAD in place of WIDEVINE, so with exact matching a
         * playback variant never matches a download set and the reverse.
         */
        private val DownloadHdSingleTrackSubtitlesNoAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.SUBTITLES_TTML
        )

        private val DownloadHdSingleTrackNoSubtitlesAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK,
            VariantFeature.AUDIO_DESCRIPTION
        )

        private val DownloadHdSingleTrackNoSubtitlesNoAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.HD,
            VariantFeature.SINGLE_TRACK
        )

        /**
         * This SD set requires TTML subtitles; an SD variant without subtitles is matched by the
         * two-feature set further down.
         */
        private val DownloadSdNonMultiTrackNonAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.SUBTITLES_TTML
        )

        private val DownloadSdNonMultiTrackAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.SUBTITLES_TTML,
            VariantFeature.AUDIO_DESCRIPTION
        )

        // Only SD
        private val DownloadSdNonMultiTrackNonSubtitlesNonAudioDescPrecedence = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD
        )

        // AD only SD
        private val DownloadSdNonMultiTrackAudioDescPrecedenceOnly = listOf(
            VariantFeature.MPEG_DASH,
            VariantFeature.WIDEVINE_DOWNLOAD,
            VariantFeature.AUDIO_DESCRIPTION
        )

        /**
         * Each position mirrors the same position in the audio-described download list with
         * AUDIO_DESCRIPTION removed.
         */
        private val DownloadPrecedenceList = listOf(
            DownloadHdSingleTrackSubtitlesNoAudioDescPrecedence,
            DownloadSdNonMultiTrackNonAudioDescPrecedence,
            DownloadHdSingleTrackNoSubtitlesNoAudioDescPrecedence,
            DownloadSdNonMultiTrackNonSubtitlesNonAudioDescPrecedence
        )

        private val DownloadAudioDescriptionPrecedenceList = listOf(
            DownloadHdSingleTrackSubtitlesAudioDescPrecedence,
            DownloadSdNonMultiTrackAudioDescPrecedence,
            DownloadHdSingleTrackNoSubtitlesAudioDescPrecedence,
            DownloadSdNonMultiTrackAudioDescPrecedenceOnly
        )

        /**
         * Tried as HD with TTML, SD with TTML, HD, then SD. When audio description is requested
         * these come after every AD set, so any matching AD variant wins over a higher-quality
         * non-AD one.
         */
        private val PrecedenceList = listOf(
            HD_SubtitlesTtml_Features,
            BaseFeatures_SubtitlesTtml,
            BaseFeaturesHd,
            BaseFeatures
        )

        // Audio described feature sets, tried before the PrecedenceList
        private val AudioDescriptionPrecedence = listOf(
            HD_AudioDescription_SubtitlesTtml_Features,
            HD_AudioDescription_Features,
            HD_AudioDescription_Subtitles_Features,
            BaseFeatures_AudioDescription_SubtitlesTtml,
            BaseFeatures_AudioDescription,
            BaseFeatures_AudioDescription_Subtitles
        )

        /**
         * flatMap gathers the matches of every list in list order before firstOrNull takes one, so
         * the earliest matching list decides. Ties within a list go to the variant earlier in
         * variants. Empty variants or no match gives null. Example: with HD_SubtitlesTtml_Features
         * before BaseFeatures, variants A = [WIDEVINE, MPEG_DASH] and B = [MPEG_DASH, WIDEVINE,
         * HD, SINGLE_TRACK, SUBTITLES_TTML] return B.
         */
        private fun findMatchingVariant(featureLists: List<List<VariantFeature>>, variants: List<Variant>): Variant? {
            return featureLists.flatMap { featureList ->
                variants.filter {
                    // For lists without repeated features, containsAll plus equal size means the
                    // same features in any order, rejecting supersets and subsets; MPEG_DASH,
                    // WIDEVINE, HD fails BaseFeaturesHd because 3 is not 4.
                    featureList.containsAll(it.featureSet.variantFeatures) && featureList.size == it.featureSet.variantFeatures.size
                }
            }.firstOrNull()
        }
    }
}
