/*
 * Converts between the online and offline forms of a production. toOfflineProduction copies a
 * Production, including its channel and programme fields, into an OfflineProduction that plays
 * from a given content URL. toPlaylist turns that OfflineProduction back into a VodPlaylist with a
 * single source for the player.
 */
package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.content.VideoLocation
import com.valbelio.itvplayer.entities.content.VodPlaylist

/**
 * tier is not passed, so every converted item gets the default Tier.Free. The stored variant comes
 * from chooseDownloadVariant rather than from a playback choice.
 */
fun Production.toOfflineProduction(contentUrl: String): OfflineProduction {
    return OfflineProduction(
            offlineProductionId = this.productionId,
            episodeId = this.episodeId,
            episodeTitle = this.episodeTitle,
            episode = this.episode,
            series = this.series,
            imageUrl = this.imageUrl,
            guidance = this.guidance,
            lastBroadcastDate = this.lastBroadcastDate,
            duration = this.duration,
            playlistUrl = contentUrl,
            playbackVariant = chooseDownloadVariant(),
            channelName = this.channel.name,
            channelRegistrationRequired = this.channel.registrationRequired,
            canChannelContentBeRated = this.channel.canContentBeRated,
            channelAccessibilityName = this.channel.accessibilityName,
            programmeId = this.programme.programmeId,
            programmeTitle = this.programme.title,
            synopsesShort = this.synopsesShort,
            partnership = this.programme.partnership,
            contentOwner = this.programme.contentOwner,
            isSeriesLongRunning = this.isSeriesLongRunning
    )
}

/**
 * Uses one VideoLocation that pairs the stored playlistUrl with licenseKeyUrl, so the playlist
 * never offers a fallback source.
 */
fun OfflineProduction.toPlaylist(licenseKeyUrl: String): VodPlaylist {
    val videoLocations = listOf(
            VideoLocation(
                    url = this.playlistUrl,
                    keyServiceUrl = licenseKeyUrl
            )
    )
    // The last argument is true only when the stored variant's feature set reports audio
    // description. A null variant or feature set gives false.
    return VodPlaylist(
            videoLocations,
            0,
            this.playlistIdentifier,
            emptyList(),
            null,
            null,
            null,
            null,
            this.playbackVariant?.featureSet?.containsAudioDescription() ?: false
    )
}
