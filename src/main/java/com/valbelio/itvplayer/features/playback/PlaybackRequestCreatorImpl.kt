/*
 * Builds PlaybackRequest objects for live channels, clips, offline productions and online
 * productions. The channel variants carry only the item and its content info. Clips and
 * productions go through createFromPlayableItem, which adds the instance id, resume source,
 * watched break status, resume network error, an optional autoplay start type and the stored audio
 * description preference. Offline productions build the request directly with their license key.
 * The private extensions at the end turn the resume info into a ResumeSource and a start position.
 */
package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.entities.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.entities.crossresume.ResumeSource
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.playback.StartType
import com.valbelio.itvplayer.entities.shortform.Clip

/**
 * Default implementation for [PlaybackRequestCreator].
 */
class PlaybackRequestCreatorImpl constructor(
    private val contentTitleFormatter: ContentTitleFormatter,
    private val pesInstanceId: String,
    private val persistentStorageReader: PersistentStorageReader
) : PlaybackRequestCreator {

    /**
     * @see [PlaybackRequestCreator.createFromChannel]
     */
    override fun createFromChannel(channel: Channel) = PlaybackRequest(
        playableItem = channel,
        contentInfo = ContentInfo(channel)
    )

    /**
     * @see [PlaybackRequestCreator.createFromChannelWithStartAgainData]
     */
    override fun createFromChannelWithStartAgainData(channelWithStartAgainData: ChannelWithStartAgainData) =
        PlaybackRequest(
            playableItem = channelWithStartAgainData,
            contentInfo = ContentInfo(channelWithStartAgainData.channel)
        )

    /**
     * @see [PlaybackRequestCreator.createFromChannelWithWhatsOnNowItem]
     */
    override fun createFromChannelWithWhatsOnNowItem(
        channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem
    ): PlaybackRequest = PlaybackRequest(
        playableItem = channelWithWhatsOnNowItem,
        contentInfo = with(channelWithWhatsOnNowItem) {
            // The title is the current programme's name, or null when no now item is known.
            ContentInfo(channel, whatsOnData.nowItem?.programmeName)
        }
    )

    /**
     * @see [PlaybackRequestCreator.createFromClip]
     */
    override fun createFromClip(
        clip: Clip,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean
    ): PlaybackRequest = createFromPlayableItem(
        playableItem = clip,
        contentInfo = ContentInfo(clip, clip.title),
        startPositionInMs = 0,
        resumeContentInfo = resumeContentInfo,
        withAutoPlayStartType = withAutoPlayStartType
    )

    /**
     * @see [PlaybackRequestCreator.createFromOfflineProduction]
     */
    override fun createFromOfflineProduction(
        offlineProduction: OfflineProduction,
        offlineLicenseKey: String,
        resumeContentInfo: ResumeContentInfo
    ): PlaybackRequest {
        // Unlike createFromPlayableItem, this leaves out the instance id, watched break status,
        // start type and audio description flag, so those take PlaybackRequest's default values.
        return PlaybackRequest(
            playableItem = offlineProduction,
            contentInfo = ContentInfo(offlineProduction, contentTitleFormatter.formatFor(offlineProduction)),
            startPositionInMs = resumeContentInfo.startPositionInMs(offlineProduction.duration),
            resumeSource = resumeContentInfo.resumeType(),
            offlineLicenseKey = offlineLicenseKey
        )
    }

    /**
     * @see [PlaybackRequestCreator.createFromProduction]
     */
    override fun createFromProduction(
        production: Production,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean
    ): PlaybackRequest = createFromPlayableItem(
        playableItem = production,
        contentInfo = ContentInfo(production, contentTitleFormatter.formatFor(production)),
        startPositionInMs = resumeContentInfo.startPositionInMs(production.duration),
        resumeContentInfo = resumeContentInfo,
        withAutoPlayStartType = withAutoPlayStartType
    )

    /**
     * Used for both clips and productions. offlineLicenseKey is always null here, and startType is
     * AUTOPLAY only when requested, otherwise null. Clips pass a start position of 0, so they
     * start from the beginning even when resumeSource says RESUME.
     */
    fun createFromPlayableItem(
        playableItem: PlayableItem,
        contentInfo: ContentInfo,
        startPositionInMs: Long,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean
    ): PlaybackRequest = PlaybackRequest(
        playableItem = playableItem,
        contentInfo = contentInfo,
        startPositionInMs = startPositionInMs,
        pesInstanceId = pesInstanceId,
        resumeSource = resumeContentInfo.resumeType(),
        watchedStatusOfContentBreaks = resumeContentInfo.watchedStatusOfContentBreaks,
        resumeNetworkError = resumeContentInfo.resumeNetworkError,
        offlineLicenseKey = null,
        startType = if (withAutoPlayStartType) StartType.AUTOPLAY else null,
        useAudioDescribedIfAvailable = persistentStorageReader
            .didRequestedPlaybackIncludeAudioDescription()
    )
}

/**
 * Maps the resume/restart decision of the [ResumeContentInfo] to the [ResumeSource] of the request.
 */
private fun ResumeContentInfo.resumeType(): ResumeSource =
    when (willResume) {
        // On resume, the source recorded in the resume info is passed through unchanged. A restart
        // maps to RESTART, and any other decision maps to NONE.
        PlayerResumeOrRestart.RESUME -> resumeSource
        PlayerResumeOrRestart.RESTART -> ResumeSource.RESTART
        else -> ResumeSource.NONE
    }

/**
 * Position to start from: the last played position if known, otherwise the watched percentage of [duration].
 */
private fun ResumeContentInfo.startPositionInMs(duration: Long): Long =
    if (willResume != PlayerResumeOrRestart.RESTART) {
        // Any decision other than RESTART, including no decision, takes this branch. A positive
        // last position wins; otherwise the watched share of the duration is used. For example,
        // percentageWatched 0.25 with a duration of 3,600,000 gives 900,000, with toLong
        // truncating any fraction.
        if (lastPlayedPosition > 0) lastPlayedPosition
        else (percentageWatched * duration).toLong()
    } else {
        // Tell player to restart from the beginning
        0L
    }
