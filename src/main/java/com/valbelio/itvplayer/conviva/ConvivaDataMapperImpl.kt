/*
 * Builds the key-value metadata maps sent to Conviva for playback start, live programme changes,
 * errors, resolution and dynamic-ad updates. The playback-start map combines the request, the
 * ConvivaPlaybackRequestMapper results, the user's local TV region, connection state and device
 * carrier, using "NA" or an empty string where a value is missing. The other methods each return a
 * small map holding only the keys they update.
 */
package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.common.url.getUrlWithoutQuery
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.web.LocalTvRegion
import javax.inject.Inject

@Suppress("TooManyFunctions")
class ConvivaDataMapperImpl @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val playbackRequestMapper: ConvivaPlaybackRequestMapper,
    private val userRepository: UserRepository
) : ConvivaDataMapper {

    override fun mapPlaybackRequestedEvent(
        playRequest: PlaylistPlayerRequest,
        userId: String,
        isPaidUser: Boolean,
        pesSessionId: String,
        isOkHttpEnabled: Boolean,
        timestamp: Long
    ): Map<String, Any> {
        val playbackRequest = playRequest.playbackRequest
        val playableItem = playbackRequest.playableItem
        val assetName = playbackRequestMapper.getAssetName(playbackRequest)
        val isLive = playbackRequestMapper.isLive(playbackRequest)
        // Lowercased so that a channel value such as "ITV" matches the "itv" check below.
        val channelName = playbackRequest.contentInfo.channel.value.lowercase()
        // The safe cast makes this null when there is no user, no ID token, or the region is not a
        // ValidLocalTvRegion; then neither LinearRegion nor RegionStream is reported.
        val localTvRegion = userRepository.user
            ?.idToken
            ?.localTvRegion as? LocalTvRegion.ValidLocalTvRegion

        val linearRegion = localTvRegion?.region?.lowercase()

        // Only live playback on the "itv" channel with a listed region gets a stream code. For
        // example, region "Meridian_South_Coast" lowercases to "meridian_south_coast" and maps to
        // "itv1-mere", while an unlisted region or a non-live request gives null.
        val regionStream =
            if (isLive && channelName == "itv" && linearRegion != null) {
                when (linearRegion) {
                    "london" -> "itv1-lon"
                    "meridian_east" -> "itv1-mere"
                    "meridian" -> "itv1-mere"
                    "meridian_south_coast" -> "itv1-mere"
                    "meridian_thames_valley" -> "itv1-mere"
                    "central_east" -> "itv1-cenw"
                    "central_west" -> "itv1-cenw"
                    "central" -> "itv1-cenw"
                    "granada" -> "itv1-gran"
                    "wales" -> "itv1-wale"
                    "utv" -> "itv1-utv"
                    "ulster" -> "itv1-utv"
                    else -> null
                }
            } else {
                null
            }

        val httpLibrary = if (isOkHttpEnabled) "okHttpLibrary" else "defaultHttpLibrary"

        // Mutable so the optional region keys can be added afterwards. The stream URL comes from
        // the first video location, so a playlist with no video locations makes first() throw
        // NoSuchElementException. isDynamicAd starts as "N", and mapIsDynamicAd supplies later
        // updates.
        val metadata = mutableMapOf<String, Any>(
            "Conviva.assetName" to assetName,
            "Conviva.streamUrl" to
                getUrlWithoutQuery(playRequest.playlist.videoLocations.first().mainContentUrl.url),
            "Conviva.isLive" to isLive,
            "Conviva.defaultResource" to
                playbackRequestMapper.getDefaultResource(playbackRequest),
            "Conviva.viewerId" to userId,
            "Conviva.playerName" to "Android",
            "dcType" to connectionMonitor.connectionState.toExtendedString(),
            "c3.cm.contentType" to
                playbackRequestMapper.getContentType(playbackRequest),
            "c3.cm.channel" to channelName,
            "c3.cm.brand" to "NA",
            "c3.cm.affiliate" to "NA",
            "c3.cm.categoryType" to "NA",
            "c3.cm.name" to "NA",
            "c3.cm.id" to playableItem.contentId,
            "c3.cm.seriesName" to playbackRequest.contentInfo.programmeTitle,
            "c3.cm.seasonNumber" to (playableItem.series ?: "NA"),
            "c3.cm.genre" to "NA",
            "c3.cm.genreList" to "NA",
            "c3.cm.utmTrackingUrl" to "NA",
            "accountType" to if (isPaidUser) "Paid" else "Free",
            "deviceCarrier" to deviceInfoProvider.carrierName,
            "pesSessionID" to pesSessionId,
            "streamingProtocol" to "MPEG-DASH",
            "c3.cm.episodeNumber" to (playableItem.episode ?: "NA"),
            "c3.cm.showTitle" to
                playbackRequestMapper.getShowTitle(playbackRequest),
            "drmType" to "WideVine",
            "variant" to
                (playbackRequest.playableItem.variants.firstOrNull()?.featureSet?.toString()
                    ?: "NA"),
            "CCID" to (playbackRequest.playableItem.ccid ?: ""),
            "firstViewTimestamp" to timestamp,
            "android-http-client" to httpLibrary,
            "isDynamicAd" to "N"
        )

        // LinearRegion is added for any valid region, including non-live playback, whereas
        // RegionStream also needs the live ITV match above.
        if (linearRegion != null) {
            metadata["LinearRegion"] = linearRegion
        }
        if (regionStream != null) {
            metadata["RegionStream"] = regionStream
        }

        return metadata
    }

    override fun mapLiveContentUpdate(channelInfo: ChannelInfoViewEntity): Map<String, Any> {
        // For channel "itv", title "News" and prodId "AB12" this gives "ITV - News - [AB12]"; with
        // no current slot the brackets are empty.
        val assetName =
            "${channelInfo.channelName.uppercase()} - ${channelInfo.currentProgrammeTitle} - [${channelInfo.currentSlot?.prodId ?: ""}]"
        // With no current slot, both start and end fall back to 0, so the reported duration is 0.
        val startTime = channelInfo.currentSlot?.startMillis ?: 0
        // Duration is in whole seconds: a slot from 1,000,000 ms to 4,600,000 ms reports 3600.
        return mapOf(
            "Conviva.assetName" to assetName,
            "mainAssetName" to assetName,
            "c3.cm.id" to (channelInfo.currentSlot?.prodId ?: ""),
            "c3.cm.showTitle" to channelInfo.currentProgrammeTitle,
            "Conviva.duration" to
                (((channelInfo.currentSlot?.endMillis ?: 0) - startTime).div(1000L))
        )
    }

    override fun mapError(error: PlayerError): Map<String, Any> {
        // Only Forbidden errors produce a key, whose value is "cdn_" followed by the playback
        // error's id; every other error type yields an empty map.
        return when (val type = error.type) {
            is PlayerError.Type.Forbidden -> {
                mapOf("error_business" to "cdn_${type.playbackError.id}")
            }
            else -> {
                // Not supported for now.
                emptyMap()
            }
        }
    }

    /**
     * Each resolution method returns a map holding only the passed strings, unchanged and
     * unvalidated.
     */
    override fun mapOptimalResolutionUpdate(resolution: String): Map<String, Any> {
        return mapOf("optimalResolution" to resolution)
    }

    override fun mapActualResolutionUpdate(resolution: String): Map<String, Any> {
        return mapOf("actualResolution" to resolution)
    }

    override fun mapResolutionAttemptEvent(resolution: String): Map<String, Any> {
        return mapOf("resolution" to resolution)
    }

    override fun mapResolutionFailureEvent(resolution: String, error: String): Map<String, Any> {
        return mapOf("resolution" to resolution, "reason" to error)
    }

    /**
     * Uses the same "Y"/"N" values as the "N" default that the playback-start map sets for this
     * key.
     */
    override fun mapIsDynamicAd(isDynamicAd: Boolean): Map<String, Any> {
        return mapOf("isDynamicAd" to if (isDynamicAd) "Y" else "N")
    }
}
