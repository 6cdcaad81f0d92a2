/*
 * Builds the World Cup schedule by combining game entries from an app-config flag with the current
 * channel list. Each raw game is paired with the first channel whose currently airing titleId
 * equals the game's episodeCCId. A found channel marks the game live and supplies its channel id,
 * name and times. Games stay only when timeUtils.isBefore(matchEnd) holds or they are live. The
 * cache policy only picks which repository call loads the channels.
 */
package com.valbelio.itvplayer.core.domain.worldcup

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.util.ApiCachePolicy
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupGameData
import com.valbelio.itvplayer.core.model.worldcup.WorldCupGameData
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData
import javax.inject.Inject

class GetWorldCupScheduleUseCaseImpl @Inject constructor(
    private val channelsRepository: ChannelsRepository,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val timeUtils: TimeUtils,
) : GetWorldCupScheduleUseCase {
    override suspend fun invoke(policy: ApiCachePolicy): WorldCupScheduleData? {
        // Without flag data there is no schedule, and the channel repository is never called.
        val scheduleData = appConfigFlagReader.worldCupScheduleData ?: return null

        val channels = when (policy) {
            ApiCachePolicy.UseCache -> channelsRepository.getAllChannels()
            ApiCachePolicy.Refresh -> channelsRepository.getAllChannelsForceRefresh()
        }

        return scheduleData
            .games
            .mapNotNull { rawData ->
                // Games that fail to convert are skipped
                try {
                    // No matching channel passes null to toGameData, which then builds a non-live
                    // game from the raw values.
                    channels
                        .firstOrNull { it.now?.titleId?.contentEquals(rawData.episodeCCId) == true }
                        .toGameData(rawData)
                } catch (e: Exception) {
                    // Covers throws from toGameData, such as the raw matchStart or matchEnd
                    // toLong() conversion, so one bad entry does not fail the whole schedule.
                    null
                }
            }
            .filter {
                try {
                    // Live games are kept even past their end time, and a throwing time check
                    // drops only that game.
                    timeUtils.isBefore(it.matchEnd) || it.isLive
                } catch (e: Exception) {
                    false
                }
            }
            .let {
                // fastChannelId is the configured channelId only when that channel is in the
                // loaded list; otherwise it is an empty string.
                WorldCupScheduleData(
                    fastChannelId = channels.firstOrNull { it.channelId == scheduleData.channelId }?.channelId.orEmpty(),
                    brandImageUrlTemplate = scheduleData.brandImageUrlTemplate,
                    episodicImageUrlTemplate = scheduleData.episodicImageUrlTemplate,
                    matches = it,
                )
            }
    }

    /**
     * Null raw flags become false. The channel's current programme times win over the raw times,
     * which are multiplied by 1000, so a raw matchStart of 90 becomes 90000.
     */
    private fun Channel?.toGameData(rawGameData: RawWorldCupGameData): WorldCupGameData =
        WorldCupGameData(
            isItv = rawGameData.isItv == true,
            isLive = this != null,
            isRemindable = rawGameData.isRemindable == true,
            episodeCCId = rawGameData.episodeCCId,
            channelId = this?.channelId ?: rawGameData.channelId,
            channelName = this?.name ?: rawGameData.channelName,
            matchStart = this?.now?.startMillis ?: (rawGameData.matchStart.toLong() * 1000L),
            matchEnd = this?.now?.endMillis ?: (1000L * rawGameData.matchEnd.toLong()),
            evratoExperienceId = rawGameData.evratoExperienceId,
            teamA = rawGameData.teamA.orEmpty(),
            teamB = rawGameData.teamB.orEmpty(),
            matchName = rawGameData.matchName.orEmpty(),
            teamAFlagUrl = rawGameData.teamAFlagUrl.orEmpty(),
            teamBFlagUrl = rawGameData.teamBFlagUrl.orEmpty(),
        )
}
