/*
 * Turns a list of channel metadata into view entities, one per input channel in the same order,
 * combining each channel's info with its live and coming-next programme data. The ITV availability
 * check runs once per call and is shared by all channels. The restartable check reads a stored
 * header version separately for each channel.
 */
package com.valbelio.itvplayer.feature.live.interactors

import com.valbelio.itvplayer.channels.ChannelName
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.ChannelMetadata
import com.valbelio.itvplayer.feature.live.ChannelInfoViewEntity
import javax.inject.Inject

class ChannelMetadataToChannelInfoViewEntityMapper @Inject constructor(
    private val canWatchItv: CanWatchItvProgramsUseCase,
    private val persistentStorageReader: PersistentStorageReader
) {

    operator fun invoke(metadata: List<ChannelMetadata>): List<ChannelInfoViewEntity> {

        // Evaluated once before mapping, so the storage lookup is not repeated for every channel.
        val canWatchItvPrograms = canWatchItv()

        return metadata.map {

            ChannelInfoViewEntity(
                id = it.info.id,
                broadcaster = it.info.name,
                channelCode = it.info.showName,
                displayTitle = it.liveNow.displayTitle,
                detailedDisplayTitle = it.liveNow.detailedDisplayTitle,
                shortSynopsis = it.liveNow.shortSynopsis,
                logoUrl = it.info.logoUrl,
                streamUrl = it.info.streamUrl,
                nextDisplayTitle = it.comingNext.displayTitle,
                slot = if (it.liveNow.startDateTime != null && it.liveNow.endDateTime != null) {
                    // Built only when both times are present. The non-null assertions rely on the
                    // checks in the condition above, and a missing start or end time leaves the
                    // slot null.
                    ChannelInfoViewEntity.Slot(
                        startingAt = it.liveNow.startDateTime!!,
                        endingAt = it.liveNow.endDateTime!!,
                        streamUrl = it.liveNow.startAgainUrl,
                        seriesNumber = it.liveNow.seriesNumber,
                        episodeNumber = it.liveNow.episodeNumber,
                    )
                } else {
                    null
                },
                guidanceInfo = it.liveNow.guidance?.let { guidance ->
                    ChannelInfoViewEntity.GuidanceInfo(
                        ageRating = guidance,
                        content = ""
                    )
                },
                isFastChannel = it.info.isFastChannel,
                hasSubtitles = it.liveNow.hasSubtitles,
                hasBritishSignLanguage = it.liveNow.hasBritishSignLanguage,
                isAvailable = if (it.info.id == ChannelName.ITV.name) canWatchItvPrograms else true,
                isChannelRestartable = isChannelRestartable(it.info.id)
            )
        }
    }

    /**
     * A channel counts as restartable only when the header version stored under its upper-cased id
     * equals "v3". For example, id "itv1" is looked up as "ITV1".
     */
    private fun isChannelRestartable(channelId: String) =
        persistentStorageReader.getHeaderVersionFor(channelId.uppercase()) == RESTARTABLE_VERSION_HEADER


    companion object {
        private const val RESTARTABLE_VERSION_HEADER = "v3"
    }
}
