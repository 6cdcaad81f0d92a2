/*
 * Each method returns a map of Conviva attributes for one kind of update. Every method takes the
 * same arguments as a matching call on ConvivaVideoAnalyticsWrapper.
 */
package com.valbelio.itvplayer.conviva

import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError

/**
 * Turns playback facts into the Conviva content info and event attributes.
 */
interface ConvivaDataMapper {

    /**
     * Takes everything known when playback is requested, including the request time, for the start
     * of a session.
     */
    fun mapPlaybackRequestedEvent(
        playRequest: PlaylistPlayerRequest,
        userId: String,
        isPaidUser: Boolean,
        pesSessionId: String,
        isOkHttpEnabled: Boolean,
        timestamp: Long
    ): Map<String, Any>

    fun mapLiveContentUpdate(channelInfo: ChannelInfoViewEntity): Map<String, Any>

    fun mapError(error: PlayerError): Map<String, Any>

    fun mapOptimalResolutionUpdate(resolution: String): Map<String, Any>

    fun mapActualResolutionUpdate(resolution: String): Map<String, Any>

    fun mapResolutionAttemptEvent(resolution: String): Map<String, Any>

    /**
     * Carries the failed resolution and the error text as two separate values.
     */
    fun mapResolutionFailureEvent(resolution: String, error: String): Map<String, Any>

    fun mapIsDynamicAd(isDynamicAd: Boolean): Map<String, Any>
}
