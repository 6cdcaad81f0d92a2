/*
 * Declares one way to turn each kind of playable source (channel, start-again channel, offline
 * production, production or clip) into a PlaybackRequest.
 */
package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.shortform.Clip

interface PlaybackRequestCreator {
    fun createFromChannel(channel: Channel, watchedContentBreaks: List<Boolean>, isPreview: Boolean): PlaybackRequest
    fun createFromOfflineProduction(offlineProduction: OfflineProduction, offlineLicenseKey: String, resumeContentInfo: ResumeContentInfo): PlaybackRequest
    fun createFromChannelWithStartAgainData(channelWithStartAgainData: ChannelWithStartAgainData, watchedContentBreaks: List<Boolean>): PlaybackRequest
    /**
     * withAutoPlayStartType defaults to false but comes before a parameter with no default, so
     * callers that omit it must pass watchedContentBreaks by name.
     */
    fun createFromProduction(
        production: Production,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean = false,
        watchedContentBreaks: List<Boolean>
    ): PlaybackRequest
    /**
     * The same default and named-argument rule as for productions applies to clips.
     */
    fun createFromClip(
        clip: Clip,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean = false,
        watchedContentBreaks: List<Boolean>
    ): PlaybackRequest
}
