/*
 * Builds playback requests for live channels, start-again channels, downloaded productions,
 * productions and clips. Each request is filled from three collaborators: content info from
 * contentInfoCreator, the instance id from sessionInformation, and the audio description flag from
 * persistentStorageReader. The class keeps no state of its own, so the session and storage values
 * are read fresh on each call. The production and clip paths both go through the private
 * createFromPlayableItem and differ only in how the start position is chosen.
 */
package com.valbelio.itvplayer.core.domain.features.playback

import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.StartType
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.tracking.pes.SessionInformation

/**
 * Default [PlaybackRequestCreator]: online requests carry the current PES instance id, the resume
 * point and the audio description preference; downloads carry their licence key.
 */
class PlaybackRequestCreatorImpl(
    private val contentInfoCreator: ContentInfoCreator,
    private val sessionInformation: SessionInformation,
    private val persistentStorageReader: PersistentStorageReader,
) : PlaybackRequestCreator {

    /**
     * The instance id and start type both depend on isPreview and move in opposite directions. A
     * preview gets a null instance id and AUTOPLAY as its start type. A normal play gets the
     * session's instance id and a null start type.
     */
    override fun createFromChannel(
        channel: Channel,
        watchedContentBreaks: List<Boolean>,
        isPreview: Boolean,
    ): PlaybackRequest = PlaybackRequest(
        playableItem = channel,
        contentInfo = contentInfoCreator(channel),
        pesInstanceId = sessionInformation.instanceId.takeUnless { isPreview },
        watchedStatusOfContentBreaks = watchedContentBreaks,
        useAudioDescribedIfAvailable = persistentStorageReader.isAudioDescriptionModeEnabled(),
        // The live player keeps an autoplayed preview in the preview (and off a cast session) by this.
        startType = StartType.AUTOPLAY.takeIf { isPreview },
    )

    /**
     * Unlike createFromChannel, this path has no preview case. It always sets the session's
     * instance id and always sets START_AGAIN as the start type.
     */
    override fun createFromChannelWithStartAgainData(
        channelWithStartAgainData: ChannelWithStartAgainData,
        watchedContentBreaks: List<Boolean>,
    ): PlaybackRequest = PlaybackRequest(
        playableItem = channelWithStartAgainData,
        contentInfo = contentInfoCreator(channelWithStartAgainData),
        pesInstanceId = sessionInformation.instanceId,
        watchedStatusOfContentBreaks = watchedContentBreaks,
        startType = StartType.START_AGAIN,
        useAudioDescribedIfAvailable = persistentStorageReader.isAudioDescriptionModeEnabled(),
    )

    /**
     * The start position comes from resumeContentInfo measured against the download's own
     * duration. This path passes no instance id, no watched content breaks, no start type and no
     * audio description flag. Those fields keep whatever defaults PlaybackRequest declares.
     */
    override fun createFromOfflineProduction(
        offlineProduction: OfflineProduction,
        offlineLicenseKey: String,
        resumeContentInfo: ResumeContentInfo,
    ): PlaybackRequest = PlaybackRequest(
        playableItem = offlineProduction,
        contentInfo = contentInfoCreator(offlineProduction),
        startPositionInMs = resumeContentInfo.startPositionInMs(offlineProduction.duration),
        resumeType = resumeContentInfo.resumeType(),
        offlineLicenseKey = offlineLicenseKey,
    )

    /**
     * The resume point is resolved against the production's duration before it is handed to the
     * shared builder. Clips pass a fixed 0 instead.
     */
    override fun createFromProduction(
        production: Production,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean,
        watchedContentBreaks: List<Boolean>,
    ): PlaybackRequest = createFromPlayableItem(
        playableItem = production,
        startPositionInMs = resumeContentInfo.startPositionInMs(production.duration),
        resumeContentInfo = resumeContentInfo,
        withAutoPlayStartType = withAutoPlayStartType,
        watchedContentBreaks = watchedContentBreaks,
    )

    /**
     * Clips always start from the beginning; their resume type is still recorded.
     */
    override fun createFromClip(
        clip: Clip,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean,
        watchedContentBreaks: List<Boolean>,
    ): PlaybackRequest = createFromPlayableItem(
        playableItem = clip,
        startPositionInMs = 0,
        resumeContentInfo = resumeContentInfo,
        withAutoPlayStartType = withAutoPlayStartType,
        watchedContentBreaks = watchedContentBreaks,
    )

    /**
     * The start position is passed in already resolved, so this builder does no resume arithmetic
     * of its own. The resume type and resumeNetworkError are still copied from resumeContentInfo.
     * The start type becomes AUTOPLAY only when withAutoPlayStartType is true and is null
     * otherwise. For example, a clip autoplayed next gets AUTOPLAY with a start position of 0.
     */
    private fun createFromPlayableItem(
        playableItem: PlayableItem,
        startPositionInMs: Long,
        resumeContentInfo: ResumeContentInfo,
        withAutoPlayStartType: Boolean,
        watchedContentBreaks: List<Boolean>,
    ): PlaybackRequest = PlaybackRequest(
        playableItem = playableItem,
        contentInfo = contentInfoCreator(playableItem),
        startPositionInMs = startPositionInMs,
        pesInstanceId = sessionInformation.instanceId,
        resumeType = resumeContentInfo.resumeType(),
        watchedStatusOfContentBreaks = watchedContentBreaks,
        resumeNetworkError = resumeContentInfo.resumeNetworkError,
        startType = if (withAutoPlayStartType) StartType.AUTOPLAY else null,
        useAudioDescribedIfAvailable = persistentStorageReader.isAudioDescriptionModeEnabled(),
    )
}
