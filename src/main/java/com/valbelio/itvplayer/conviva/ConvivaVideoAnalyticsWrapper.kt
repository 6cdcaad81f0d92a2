/*
 * The interface itself enforces no call order. Its init takes the same arguments as
 * ConvivaDataMapper.mapPlaybackRequestedEvent, with hasActiveSubscription in the place of
 * isPaidUser.
 */
package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError

/**
 * One Conviva video session: started for a play request, fed the player's progress, ads,
 * resolutions and errors, then released.
 */
interface ConvivaVideoAnalyticsWrapper {

    fun init(
        playRequest: PlaylistPlayerRequest,
        userId: String,
        hasActiveSubscription: Boolean,
        sessionId: String,
        isOkHttpEnabled: Boolean,
        timestamp: Long
    )

    fun release()

    fun reportAdEnded()

    fun reportAdStarted()

    fun reportPlaybackEnded()

    fun reportPlaybackFailed(error: PlayerError)

    /**
     * Each position report also carries the duration, so the total can change from one call to the
     * next.
     */
    fun reportPosition(position: Long, duration: Long)

    fun reportResolutionAttempt(resolution: String)

    fun reportResolutionFailure(resolution: String, error: String)

    /**
     * Typed as Any, so any player object compiles here; the implementation decides which player
     * types it can use.
     */
    fun setPlayer(player: Any)

    fun updateActualResolution(resolution: String)

    fun updateIsDynamicAd(isDynamicAd: Boolean)

    fun updateLiveContent(channelInfo: ChannelInfoViewEntity)

    fun updateOptimalResolution(resolution: String)
}
