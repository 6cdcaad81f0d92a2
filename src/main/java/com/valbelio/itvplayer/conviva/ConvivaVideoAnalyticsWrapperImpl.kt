package com.valbelio.itvplayer.conviva

import android.content.Context

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics

import javax.inject.Inject

/**
 * ConvivaVideoAnalyticsWrapperImpl is a wrapper class which reports a selection of playback
 * events and properties to Conviva.
 */
class ConvivaVideoAnalyticsWrapperImpl @Inject constructor(
    private val applicationContext: Context,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val convivaDataMapper: ConvivaDataMapper,
) : ConvivaVideoAnalyticsWrapper {

    /**
     * Content id of the running session, or null when none. init uses it to ignore a repeat
     * request for the same content.
     */
    private var currentContentId: String? = null

    /**
     * Null when Conviva is disabled or after release; every report method is then a no-op.
     */
    private var analytics: ConvivaVideoAnalytics? = null

    /**
     * Starts a Conviva session for the given play request.
     */
    override fun init(
        playRequest: PlaylistPlayerRequest,
        userId: String,
        hasActiveSubscription: Boolean,
        sessionId: String,
        isOkHttpEnabled: Boolean,
        timestamp: Long
    ) {
        // a session is already running for this content
        if (playRequest.playbackRequest.playableItem.contentId == currentContentId) return

        //if analytics are not null and it is not release, release it before creating a new one
        analytics?.let { release() }

        //configure Conviva Client
        if (appConfigFlagReader.convivaEnabled) {
            // Any previous session was released above, so disabling the flag drops the old session
            // rather than keeping it.
            analytics = ConvivaAnalytics.buildVideoAnalytics(applicationContext)
        }

        //send Playback Requested Event
        analytics?.reportPlaybackRequested(
            convivaDataMapper.mapPlaybackRequestedEvent(
                playRequest,
                userId,
                hasActiveSubscription,
                sessionId,
                isOkHttpEnabled,
                timestamp
            )
        )

        // Set even when analytics is null, so a repeat init for the same content stays a no-op
        // until release.
        currentContentId = playRequest.playbackRequest.playableItem.contentId
    }

    /**
     * Releases the analytics session and clears the current content
     */
    override fun release() {
        analytics?.release()
        analytics = null
        // Clearing the id lets a later init for the same content start a fresh session.
        currentContentId = null
    }

    /**
     * Reports ad break as ended
     */
    override fun reportAdEnded() {
        analytics?.reportAdBreakEnded()
    }

    /**
     * Reports ad break as started
     */
    override fun reportAdStarted() {
        // Ad breaks are always reported as client-side ads shown in the content player.
        analytics?.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.CONTENT, ConvivaSdkConstants.AdType.CLIENT_SIDE)
    }

    /**
     * Reports playback as ended
     */
    override fun reportPlaybackEnded() {
        analytics?.reportPlaybackEnded()
    }

    /**
     * Reports a Conviva error event.
     */
    override fun reportPlaybackFailed(error: PlayerError) {
        val convivaCustomErrors = convivaDataMapper.mapError(error)

        // The mapped errors are logged even when no session exists.
        DebugLog.d(TAG, convivaCustomErrors.toString())

        analytics?.reportPlaybackFailed(error.errorMessage, convivaCustomErrors)
    }

    /**
     * Updates the Conviva library with the content duration and the current playback time
     */
    override fun reportPosition(position: Long, duration: Long) {
        // duration is reported in seconds
        analytics?.setContentInfo(mapOf("Conviva.duration" to duration/1000))
        // Position is passed through as given; only duration is converted, e.g. 90500 becomes 90
        // by integer division.
        analytics?.reportPlaybackMetric("Conviva.playback_head_time",position)
    }

    /**
     * Used as new resolutions are tried
     */
    override fun reportResolutionAttempt(resolution: String) {
        analytics?.reportPlaybackEvent(
            "resolutionPlayAttempt",
            convivaDataMapper.mapResolutionAttemptEvent(resolution)
        )
    }

    /**
     * Used when a new resolution fails.
     */
    override fun reportResolutionFailure(resolution: String, error: String) {
        analytics?.reportPlaybackEvent(
            "resolutionPlayFailure",
            convivaDataMapper.mapResolutionFailureEvent(resolution, error)
        )
    }

    /**
     * Attaches the player instance to the monitoring session.
     */
    override fun setPlayer(player: Any) {
        // Calling this before init, or with Conviva disabled, has no effect because analytics is
        // still null.
        analytics?.setPlayer(player)
    }

    /**
     * Used to update the current resolution reported on the player when it changes
     */
    override fun updateActualResolution(resolution: String) {
        analytics?.setContentInfo(convivaDataMapper.mapActualResolutionUpdate(resolution))
    }

    /**
     * Used to update the isDynamicAd flag
     */
    override fun updateIsDynamicAd(isDynamicAd: Boolean) {
        analytics?.setContentInfo(convivaDataMapper.mapIsDynamicAd(isDynamicAd))
    }

    /**
     * Used to update live Conviva properties from the channel info
     */
    override fun updateLiveContent(channelInfo: ChannelInfoViewEntity) {
        analytics?.setContentInfo(convivaDataMapper.mapLiveContentUpdate(channelInfo))
    }

    /**
     * Used to update the optimal resolution
     */
    override fun updateOptimalResolution(resolution: String) {
        analytics?.setContentInfo(convivaDataMapper.mapOptimalResolutionUpdate(resolution))
    }

    companion object {
        private const val TAG = "ConvivaVideoAnalyticsWrapperImpl"
    }
}
