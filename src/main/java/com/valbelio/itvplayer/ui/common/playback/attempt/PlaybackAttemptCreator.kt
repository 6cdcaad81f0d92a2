package com.valbelio.itvplayer.ui.common.playback.attempt

import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.AutoPlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip

import io.reactivex.Single

/**
 * Playback attempt factory that allows playback of simulcast, catchup or offline vod shows
 */
interface PlaybackAttemptCreator {

    /**
     * Creates a playback attempt for simulcast
     */
    fun fromChannel(channel: Channel): PlaybackAttempt

    /**
     * Creates a playback attempt for simulcast with start again data
     */
    fun fromChannelWithStartAgainData(channel: ChannelWithStartAgainData): PlaybackAttempt

    /**
     * Creates a playback attempt for an auto-playable item
     */
    fun fromAutoPlayableItem(autoPlayableItem: AutoPlayableItem): Single<PlaybackAttempt>

    /**
     * Creates a playback attempt for vod shows.
     * @param production The production to create playback attempt for
     * @param forcePosition Will override user's resume position and attempt to play from provided value.
     */
    fun fromProduction(
        production: Production,
        forcePosition: ForcePosition? = null
    ): Single<PlaybackAttempt>

    /**
     * Creates a playback attempt for offline shows
     */
    fun fromOfflineProduction(offlineProductionItem: OfflineProductionItem): Single<PlaybackAttempt>

    /**
     * @param forceResumePositionInMs Force position in milliseconds for the playback
     */
    fun fromClip(
        clip: Clip,
        forceResumePositionInMs: Long? = null
    ): PlaybackAttempt
}
