/*
 * Builds the upcoming World Cup schedule from app-config data. Each raw game becomes
 * WorldCupGameData through createGameData, enriched from the channel whose current programme is
 * live with the same episode id. Games are then de-duplicated by episode id, narrowed to those not
 * yet ended or live, and sorted by start time. The schedule's brand fields are copied through
 * unchanged.
 */
package com.valbelio.itvplayer.core.domain.worldcup

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.worldcup.RawWorldCupGameData
import com.valbelio.itvplayer.core.model.worldcup.WorldCupGameData
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData
import javax.inject.Inject

class GetWorldCupUseCaseImpl @Inject constructor(
    private val channelsRepository: ChannelsRepository,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val timeUtils: TimeUtils,
) : GetWorldCupUseCase {

    override suspend operator fun invoke(): WorldCupScheduleData? {
        // With no schedule in the config, the result is null rather than an empty schedule.
        val schedule = appConfigFlagReader.getWorldCupScheduleData() ?: return null

        val allChannels = channelsRepository.getAllChannels()

        // Games that fail to map are skipped
        val gamesData = schedule.games.mapNotNull { gamesSchedule ->
            try {
                createGameData(
                    worldCupGameData = gamesSchedule,
                    channel = allChannels.firstOrNull {
                        // If several channels match, the first in repository order supplies the
                        // live data.
                        it.now?.titleId?.contentEquals(gamesSchedule.episodeCCId) == true && it.now?.isLive == true
                    },
                )
            } catch (e: Exception) {
                // Any exception drops only that game, so one bad entry cannot empty the whole
                // schedule.
                null
            }
        }

        // Games with an episode id are kept once per episode; the rest are all kept
        val (itvGames, nonItvGames) = gamesData.partition { it.episodeCCId != null }
        // distinctBy keeps the first game in schedule order for each episode id, so two entries
        // sharing id X leave only the earlier one.
        val distinctItvGames = itvGames.distinctBy { it.episodeCCId }

        val uniqueGames = distinctItvGames + nonItvGames

        val upcomingGames = uniqueGames.filter { game ->
            try {
                // A game is kept if timeUtils.isBefore(matchEnd) holds or it is live. A check that
                // throws drops the game.
                timeUtils.isBefore(game.matchEnd) || game.isLive
            } catch (e: Exception) {
                false
            }
        }

        // sortedBy is stable, so games with equal start times keep the order above, with
        // episode-id games first.
        val sortedGames = upcomingGames.sortedBy { it.matchStart }

        return WorldCupScheduleData(
            brandCCId = schedule.brandCCId,
            brandImageUrlTemplate = schedule.brandImageUrlTemplate,
            episodicImageUrlTemplate = schedule.episodicImageUrlTemplate,
            games = sortedGames,
        )
    }

    companion object {

        /**
         * For id, name, times and title, a matched channel's values win. The raw fields are used
         * when no channel matched or the channel's value is null.
         */
        private fun createGameData(
            worldCupGameData: RawWorldCupGameData,
            channel: Channel?,
        ): WorldCupGameData {
            val isItv = worldCupGameData.isItv == true
            val hasChannel = channel != null
            val isRemindable = worldCupGameData.isRemindable == true
            val episodeCCId = worldCupGameData.episodeCCId
            val channelId = channel?.let { c ->
                c.channelId
            } ?: worldCupGameData.channelId

            val channelName = channel?.let { c ->
                c.name
            } ?: worldCupGameData.channelName

            // Raw match times are in seconds
            val matchStartMillis = channel?.now?.startMillis ?: (worldCupGameData.matchStart.toLong() * 1000)
            // With no matched channel, a raw matchStart of 1700 becomes 1,700,000 ms. A channel's
            // now times are used as they are.
            val matchEndMillis = channel?.now?.endMillis ?: (worldCupGameData.matchEnd.toLong() * 1000)

            val worldCupExperienceId = worldCupGameData.evratoExperienceId

            // Missing team names and flag URLs become empty strings, never null.
            val teamAName = worldCupGameData.teamA ?: ""
            val teamBName = worldCupGameData.teamB ?: ""

            // The title falls back from the live programme's display title to the raw match name,
            // then to an empty string.
            val gameTitle = channel?.let { c ->
                c.now?.displayTitle
            } ?: worldCupGameData.matchName ?: ""
            val teamAFlagUrl = worldCupGameData.teamAFlagUrl ?: ""
            val teamBFlagUrl = worldCupGameData.teamBFlagUrl ?: ""
            return WorldCupGameData(
                isItv = isItv,
                hasChannel = hasChannel,
                isRemindable = isRemindable,
                episodeCCId = episodeCCId,
                channelId = channelId,
                channelName = channelName,
                matchStart = matchStartMillis,
                matchEnd = matchEndMillis,
                worldCupExperienceId = worldCupExperienceId,
                teamAName = teamAName,
                teamBName = teamBName,
                gameTitle = gameTitle,
                teamAFlagUrl = teamAFlagUrl,
                teamBFlagUrl = teamBFlagUrl,
            )
        }
    }
}
