/*
 * Builds the PlaylistContext passed to playlist fetches, pairing a variant with the requesting
 * client id and a preview flag. Android playback and downloads take the variant the playable item
 * chooses. Casting assembles its variant from the DASH and Widevine feature set, adding WebVTT
 * subtitles and audio description when they are available. The companion keeps the shared feature
 * set and DRM variant as fixed values.
 */
package com.valbelio.itvplayer.services.playlistservice

import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet

import java.io.Serializable

/**
 * The context used to determine the playlist that should be fetched:
 * the [variant] to request, the [clientId] of the requesting client
 * and whether the playback is a preview.
 */
class PlaylistContext(val variant: Variant?,
                      val clientId: String,
                      val isPreview: Boolean)
    : Serializable {
    companion object Factory {

        const val CLIENT_ID_ANDROID = "android"
        const val CLIENT_ID_CAST = "cast"

        /**
         * Every DASH create call reuses this single instance, and its last flag is false, unlike
         * cast variants, which take isAdsRequired.
         */
        val drmVariant: Variant = Variant(VariantFeatureSet(listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE)), "mobile", 0, false)

        val castNoSubtitles: VariantFeatureSet = VariantFeatureSet(listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE))

        /**
         * Audio description is only ever added together with subtitles. Without subtitles,
         * createForCasting uses castNoSubtitles and ignores the AD flag.
         */
        fun castSubtitles(supportsAD: Boolean): VariantFeatureSet {
            return if (supportsAD) {
                castNoSubtitles.plus(VariantFeature.SUBTITLES_OUT_WEBVTT)
                        .plus(VariantFeature.AUDIO_DESCRIPTION)
            } else {
                castNoSubtitles.plus(VariantFeature.SUBTITLES_OUT_WEBVTT)
            }
        }

        fun create(playableItem: PlayableItem,
                   isPreview: Boolean = false,
                   useAudioDescribedIfAvailable: Boolean = false): PlaylistContext {
            // The choice of variant, including how the audio-description flag is used, is left to
            // the item.
            val variant = playableItem.choosePlaybackVariant(useAudioDescribedIfAvailable)
            return PlaylistContext(variant, CLIENT_ID_ANDROID, isPreview)
        }

        fun createForCasting(isAdsRequired: Boolean,
                             areSubtitlesAvailable: Boolean,
                             isADAvailable: Boolean): PlaylistContext {
            val set = if (areSubtitlesAvailable) castSubtitles(isADAvailable) else castNoSubtitles
            // Example: subtitles and AD both available with ads required gives DASH, Widevine,
            // WebVTT and AD features, an ad flag of true, client cast and no preview.
            val variant = Variant(set, "mobile", 0, isAdsRequired)
            return PlaylistContext(variant, CLIENT_ID_CAST, false)
        }

        fun createForDownloading(playableItem: PlayableItem): PlaylistContext {
            // The cast throws ClassCastException for any PlayableItem that is not a Production.
            return PlaylistContext((playableItem as Production).chooseDownloadVariant(), CLIENT_ID_ANDROID, false)
        }

        /**
         * Uses the DRM variant for DASH playback and no variant otherwise.
         */
        fun create(isDash: Boolean, isPreview: Boolean): PlaylistContext {
            val variant = if (isDash) drmVariant else null
            return PlaylistContext(variant, CLIENT_ID_ANDROID, isPreview)
        }

        /**
         * Same text as the platform tag literal passed when building drmVariant and the cast
         * variants.
         */
        const val PLATFORM_TAG_MOBILE = "mobile"
    }
}
