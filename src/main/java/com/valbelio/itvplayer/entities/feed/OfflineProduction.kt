/*
 * Holds a downloaded production's details as a serializable value that acts as a playable,
 * resumable feed item. Its identity, registration and audio-description properties are derived
 * once at construction from offlineProductionId, channelRegistrationRequired and playbackVariant.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class OfflineProduction(
    val offlineProductionId: String,
    override val episodeId: String,
    override val episodeTitle: String?,
    override val episode: Int?,
    override val series: Int?,
    override val imageUrl: String,
    val guidance: String?,
    override val lastBroadcastDate: Long,
    override val duration: Long,
    override var playlistUrl: String,
    override val playbackVariant: Variant?,
    override val channelName: String,
    val channelRegistrationRequired: Boolean,
    val canChannelContentBeRated: Boolean,
    val channelAccessibilityName: String,
    override val programmeId: String?,
    override val programmeTitle: String,
    override val synopsesShort: String,
    override val tier: Tier = Tier.Free,
    val partnership: String?,
    val contentOwner: String?,
    val isSeriesLongRunning: Boolean?
) : PlayableItem, Serializable, FeedResult, ResumableItem {
    /**
     * key, playlistIdentifier and productionId all equal offlineProductionId, so one id identifies
     * the item in the feed, the playlist and the production.
     */
    override val key: String = offlineProductionId

    override val type: PlayableItem.Type = PlayableItem.Type.VOD

    override val playlistIdentifier: String = offlineProductionId

    /**
     * A null variant or a null feature set counts as not audio-described.
     */
    override val isAudioDescribed: Boolean =
        playbackVariant?.featureSet?.contains(VariantFeature.AUDIO_DESCRIPTION) ?: false

    override val registrationRequired: Boolean = channelRegistrationRequired

    override val productionId: String = offlineProductionId

    /**
     * Returns the single stored variant whatever the flag, because an offline item keeps only one
     * variant.
     */
    override fun choosePlaybackVariant(shouldUseAudioDescribedIfAvailable: Boolean): Variant? {
        return playbackVariant
    }

    override fun hasAudioDescriptionVariantAvailable(): Boolean {
        return playbackVariant?.featureSet?.containsAudioDescription() ?: false
    }

    /**
     * Computed once at construction, and false when the variant or its feature set is null.
     */
    val hasSubtitles: Boolean = playbackVariant?.featureSet?.containsSubtitles() ?: false
}
