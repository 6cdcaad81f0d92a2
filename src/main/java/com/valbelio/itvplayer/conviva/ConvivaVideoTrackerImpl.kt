/*
 * Reports playback analytics through a Conviva wrapper by turning app objects into key/value maps
 * and ad start and end calls. reportPlaybackRequested builds the full metadata map from the
 * request, the mapper, the connection state and the device carrier. updateCurrentPlaybackRequest
 * sends a smaller map describing the programme currently on air. detectAdTransitions passes player
 * info to the transition detector and turns each crossing into or out of main content into an ad
 * call. The class has no mutable fields, so each call's output depends only on its arguments and
 * the injected collaborators.
 */
package com.valbelio.itvplayer.conviva

import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.device.ConnectionMonitor
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEvent
import com.valbelio.itvplayer.tracking.pes.detector.TransitionEventDetector
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import java.util.Locale
import javax.inject.Inject

class ConvivaVideoTrackerImpl @Inject constructor(
    private val convivaVideoAnalyticsWrapper: ConvivaVideoAnalyticsWrapper,
    private val transitionEventDetector: TransitionEventDetector,
    private val connectionMonitor: ConnectionMonitor,
    private val deviceInfo: DeviceInfo,
    private val playbackRequestMapper: ConvivaPlaybackRequestMapper,
) : ConvivaVideoTracker {

    @VisibleForTesting
    companion object {
        const val DC_TYPE = "dcType"
        const val CONTENT_TYPE = "c3.cm.contentType"
        const val CHANNEL = "c3.cm.channel"
        const val BRAND = "c3.cm.brand"
        const val AFFILIATE = "c3.cm.affiliate"
        const val CONTENT_CATEGORY = "c3.cm.categoryType"
        const val ASSET_PROVIDER_NAME = "c3.cm.name"
        const val ASSET_ID = "c3.cm.id"
        const val SERIES_NAME = "c3.cm.seriesName"
        const val SEASON_NUMBER = "c3.cm.seasonNumber"
        const val MAIN_ASSET_NAME = "mainAssetName"
        const val PRIMARY_GENRE = "c3.cm.genre"
        const val GENRE = "c3.cm.genreList"
        const val UTM_URL = "c3.cm.utmTrackingUrl"
        const val ACCOUNT_TYPE = "accountType"
        const val DEVICE_CARRIER = "deviceCarrier"
        const val PES_SESSION_ID = "pesSessionID"
        const val STREAMING_PROTOCOL = "streamingProtocol"
        const val EPISODE_NUMBER = "c3.cm.episodeNumber"
        const val SHOW_TITLE = "c3.cm.showTitle"

        /**
         * Fixed values placed in the maps; NA fills every field the tracker has no source for, as
         * well as a missing series or episode.
         */
        const val NA = "NA"
        const val ANDROID = "Android"
        const val PAID = "Paid"
        const val FREE = "Free"
        const val MPEG_DASH = "MPEG-DASH"
        const val FAST = "FAST"
        const val VOD = "VOD"
        const val SIMULCAST = "SIMULCAST"
    }

    override fun detectAdTransitions(
        playlistPlayerInfo: PlaylistPlayer.Info,
    ) {
        // Events are sent in the order the detector returns them, and an empty list sends nothing.
        val transitionEvents = transitionEventDetector.detectEvents(playlistPlayerInfo)
        sendTransitionEvents(transitionEvents)
    }

    override fun reportPlaybackEnded() {
        convivaVideoAnalyticsWrapper.reportPlaybackEnded()
    }

    override fun reportPlaybackRequested(
        playbackRequest: PlaybackRequest,
        userId: String,
        isPaidUser: Boolean,
        pesSessionId: String,
    ) {
        val playableItem = playbackRequest.playableItem
        // The same mapper-derived asset name is used here and in updateCurrentPlaybackRequest.
        val assetName = playbackRequestMapper.getAssetName(playbackRequest)
        // The channel name is lowercased with Locale.ROOT, so the value does not change with the
        // device language. A null series or episode becomes NA, and the account type is Paid or
        // Free depending on isPaidUser.
        convivaVideoAnalyticsWrapper.reportPlaybackRequested(
            mapOf(
                "Conviva.assetName" to assetName,
                "Conviva.streamUrl" to playableItem.playlistUrl,
                "Conviva.isLive" to playbackRequestMapper.isLive(playbackRequest),
                "Conviva.defaultResource" to playbackRequestMapper.getDefaultResource(playbackRequest),
                "Conviva.viewerId" to userId,
                "Conviva.playerName" to ANDROID,
                DC_TYPE to connectionMonitor.getConnectionState().string,
                CONTENT_TYPE to playbackRequestMapper.getContentType(playbackRequest),
                CHANNEL to playbackRequest.contentInfo.channel.name.lowercase(Locale.ROOT),
                BRAND to NA,
                AFFILIATE to NA,
                CONTENT_CATEGORY to NA,
                ASSET_PROVIDER_NAME to NA,
                ASSET_ID to playableItem.playlistIdentifier,
                SERIES_NAME to playbackRequest.contentInfo.programmeTitle,
                SEASON_NUMBER to (playableItem.series ?: NA),
                PRIMARY_GENRE to NA,
                GENRE to NA,
                UTM_URL to NA,
                ACCOUNT_TYPE to (if (isPaidUser) PAID else FREE),
                DEVICE_CARRIER to deviceInfo.getCarrierName(),
                PES_SESSION_ID to pesSessionId,
                STREAMING_PROTOCOL to MPEG_DASH,
                EPISODE_NUMBER to (playableItem.episode ?: NA),
                SHOW_TITLE to playbackRequestMapper.getShowTitle(playbackRequest),
            )
        )
    }

    /**
     * Each event falls into at most one branch. MAIN to an ad type starts an ad and an ad type
     * back to MAIN ends one. MAIN to MAIN or one non-main type to another sends nothing.
     */
    fun sendTransitionEvents(transitionEvents: List<TransitionEvent>) {
        transitionEvents.forEach { event ->
            when {
                // This is the only branch that calls reportAdStarted.
                event.mediaTypeFrom == MediaType.MAIN && event.mediaTypeTo != MediaType.MAIN -> {
                    convivaVideoAnalyticsWrapper.reportAdStarted()
                }
                // A return to main content from any other media type counts as an ad end.
                event.mediaTypeTo == MediaType.MAIN &&
                    event.mediaTypeFrom != MediaType.MAIN -> {
                    convivaVideoAnalyticsWrapper.reportAdEnded()
                }
            }
        }
    }

    /**
     * Sends only the fields that change while a stream continues. There is no stream URL or viewer
     * data here, unlike reportPlaybackRequested.
     */
    override fun updateCurrentPlaybackRequest(playbackRequest: PlaybackRequest) {
        val assetName = playbackRequestMapper.getAssetName(playbackRequest)
        // A missing schedule or now item gives a start of 0. When endTime is null, the duration
        // also falls back to 0.
        val startTime = playbackRequest.contentInfo.whatsOnData?.nowItem?.startTime ?: 0L
        // Missing production id or programme name are sent as empty strings, not NA. Example:
        // start 1,000,000 and end 4,600,000 give (3,600,000) / 1000 = 3600 seconds.
        convivaVideoAnalyticsWrapper.updateContentInfo(
            mapOf(
                "Conviva.assetName" to assetName,
                MAIN_ASSET_NAME to assetName,
                ASSET_ID to (playbackRequest.contentInfo.whatsOnData?.nowItem?.productionId ?: ""),
                SHOW_TITLE to (playbackRequest.contentInfo.whatsOnData?.nowItem?.programmeName ?: ""),
                // Duration in seconds of the current live programme
                "Conviva.duration" to
                    ((playbackRequest.contentInfo.whatsOnData?.nowItem?.endTime
                        ?.minus(startTime.toLong()) ?: 0L) / 1000),
            )
        )
    }
}
