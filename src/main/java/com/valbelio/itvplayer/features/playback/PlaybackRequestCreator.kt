package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.shortform.Clip

/**
 * Implemented by classes that can create new [PlaybackRequest].
 */
interface PlaybackRequestCreator {

    /**
     * Returns a new [PlaybackRequest] from a [Channel].
     */
    fun createFromChannel(channel: Channel): PlaybackRequest

    /**
     * Returns a new [PlaybackRequest] from a [ChannelWithStartAgainData].
     */
    fun createFromChannelWithStartAgainData(channelWithStartAgainData: ChannelWithStartAgainData): PlaybackRequest

    /**
     * Returns a new [PlaybackRequest] from a [ChannelWithWhatsOnNowItem].
     */
    fun createFromChannelWithWhatsOnNowItem(channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem):
        PlaybackRequest

    /**
     * Returns a new [PlaybackRequest] from a [Clip].
     */
    fun createFromClip(
        clip: Clip,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean = false
    ): PlaybackRequest

    /**
     * Returns a new [PlaybackRequest] from an [OfflineProduction].
     */
    fun createFromOfflineProduction(
        offlineProduction: OfflineProduction,
        offlineLicenseKey: String,
        resumeContentInfo: ResumeContentInfo
    ): PlaybackRequest

    /**
     * Returns a new [PlaybackRequest] from a [Production].
     */
    fun createFromProduction(
        production: Production,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean = false
    ): PlaybackRequest
}
