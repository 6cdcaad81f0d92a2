/*
 * Builds the World Cup screen model from container rails, the match schedule and the episode ids
 * that already have reminders. createData produces two parts: a latest section (hero carousel,
 * featured episode ids, a redirect flag and converted rails) and a schedule of day groups holding
 * match cards. Hero entries come from createHeroCarouselItem. Date formatting and today/tomorrow
 * checks go through TimeUtils, and strings come from ResourceProvider. The class holds no mutable
 * state of its own, so each call rebuilds everything from its arguments.
 */
package com.valbelio.itvplayer.feature.worldcup.creator

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.PromotionType
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.hero.Synopses
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData
import com.valbelio.itvplayer.feature.worldcup.R
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupLatestData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchActionType
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchHeader
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeamData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchTeams
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupScheduleUIData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupUIData
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator

import java.util.Locale

import javax.inject.Inject

class WorldCupCreatorImpl @Inject constructor(
    private val timeUtils: TimeUtils,
    private val resourceProvider: ResourceProvider,
    private val railCreator: RailCreator,
) : WorldCupCreator {

    override fun createData(
        rails: List<TargetedContainer>,
        worldCupScheduleData: WorldCupScheduleData,
        reminderCCIds: List<String>?,
    ): WorldCupUIData {

        // True only when the match list is non-null, non-empty and holds at least one live match.
        // This value chooses the hero branch below and sets redirectToFast.
        val isLive = worldCupScheduleData.matches?.isNotEmpty() == true &&
            worldCupScheduleData.matches.any { it.isLive }

        // There are three outcomes. Up to three live heroes with their episode ids; a single null
        // id and no heroes when there is no fast channel; or a single null id and one fast-channel
        // hero.
        val (featuredEpisodeCCIds: List<String?>, featuredHeros: List<HeroCarouselItem>?) = worldCupScheduleData.let { data ->
            if (isLive) {
                val episodeCCIds = mutableListOf<String?>()
                // Live matches are sorted by channel name and capped at three. For example, five
                // live matches give three heroes, taken from the first three channel names in sort
                // order.
                val heroes = data.matches?.filter { it.isLive }?.sortedBy { it.channelName }?.take(3)?.map { matchData ->
                    val imageUrl = data.episodicImageUrlTemplate.replace("{EPISODIC_CCID}", matchData.episodeCCId ?: "")
                    // This list is filled as a side effect of the map, in the same order as the
                    // heroes. Index i of the ids therefore matches hero i.
                    episodeCCIds.add(matchData.episodeCCId)
                    createHeroCarouselItem(
                        title = resourceProvider.getString(R.string.wc_hero_title, matchData.matchName),
                        strapline = resourceProvider.getString(R.string.wc_hero_live_strapline, matchData.teamA, matchData.teamB),
                        imageUrl = imageUrl,
                        channelId = matchData.channelId,
                        matchStart = matchData.matchStart,
                        matchEnd = matchData.matchEnd,
                    )
                }
                episodeCCIds to heroes
            } else if (data.fastChannelId.isBlank()) { // No fast tile
                // The id list always holds one null entry in the non-live branches, never an empty
                // list.
                listOf(null) to null
            } else { // Fast tile exists
                // The fast channel id is used as the title argument. The brand image template is
                // passed through unchanged, and there are no air times.
                listOf(null) to listOf(
                    createHeroCarouselItem(
                        title = resourceProvider.getString(R.string.wc_hero_title, data.fastChannelId),
                        strapline = resourceProvider.getString(R.string.wc_hero_fast_strapline),
                        imageUrl = data.brandImageUrlTemplate,
                        channelId = data.fastChannelId,
                        matchStart = null,
                        matchEnd = null,
                    ),
                )
            }
        }
        // Live coverage turns off the fast-channel redirect. Any other case turns it on.
        val redirectToFast = !isLive
        // Only Rail containers with at least one item are converted, using a rail type mapped from
        // their display type. Every other container type is dropped.
        val latest = WorldCupLatestData(
            redirectToFast = redirectToFast,
            episodeCCIds = featuredEpisodeCCIds,
            heroItems = featuredHeros,
            rails = rails
                .filter { it.content.items.isNotEmpty() }
                .mapNotNull { container ->
                    when (container.containerType) {
                        ContainerType.Rail -> {
                            val railType = RailType.mapToRailType(container.displayType)
                            railCreator.convertToRail(container, railType)
                        }
                        else -> null
                    }
                },
        )

        // Matches are grouped by a "yyyy-MM-dd" key from TimeUtils, and groups are ordered by
        // their first match's start time. For example, games on 2 June 20:00 and 1 June 18:00 form
        // two groups, with 1 June first. Within a group, matches keep their input order.
        val schedule = worldCupScheduleData.matches
            ?.groupBy { timeUtils.format(it.matchStart, "yyyy-MM-dd") }
            ?.filter { it.value.isNotEmpty() }
            ?.toList()
            ?.sortedBy { it.second.firstOrNull()?.matchStart ?: 0L }
            ?.toMap()
            ?.map { (date, matches) ->
                val firstMatch = matches.first()
                // The label is based on the group's first match: the "today" or "tomorrow" string,
                // otherwise the full weekday name from "EEEE".
                val dayName = when {
                    timeUtils.isToday(firstMatch.matchStart) -> resourceProvider.getString(com.valbelio.itvplayer.core.ui.R.string.date_today)
                    timeUtils.isTomorrow(firstMatch.matchStart) -> resourceProvider.getString(com.valbelio.itvplayer.core.ui.R.string.date_tomorrow)
                    else -> timeUtils.format(firstMatch.matchStart, "EEEE")
                }
                // Each card carries a 24-hour start time for display and a 12-hour form for
                // talkback. For example, 20:00 becomes "08:00 PM". A null channel id becomes an
                // empty string, and the logo icon appears only for ITV matches.
                val uiMatches = matches.map { match ->
                    WorldCupMatchData(
                        episodeCCId = match.episodeCCId,
                        evratoExperienceId = match.evratoExperienceId,
                        channelId = match.channelId ?: "",
                        isLive = match.isLive,
                        header = WorldCupMatchHeader(
                            startTime = timeUtils.format(match.matchStart, "HH:mm"),
                            startTimeTalkback = timeUtils.format(match.matchStart, "hh:mm a"),
                            headerIcon = if (match.isItv) com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_logo else null,
                            groupName = match.matchName,
                        ),
                        teams = WorldCupMatchTeams(
                            WorldCupMatchTeamData(
                                flag = match.teamAFlagUrl,
                                name = match.teamA,
                            ),
                            WorldCupMatchTeamData(
                                flag = match.teamBFlagUrl,
                                name = match.teamB,
                            ),
                        ),
                        action = when {
                            // Cases are checked in order. No episode id, or a non-ITV match, means
                            // no action, even for a live match.
                            match.episodeCCId == null || !match.isItv -> null // FAST or non-ITV match
                            match.isLive -> WorldCupMatchActionType.WATCH_LIVE // Live match
                            // For a remindable match that is not live, the action depends on
                            // whether its episode id is in reminderCCIds.
                            match.isRemindable -> when { // Upcoming match
                                reminderCCIds?.contains(match.episodeCCId) == true -> WorldCupMatchActionType.REMIND_ME_SET
                                // A null reminder list lands here, so the match shows REMIND_ME.
                                reminderCCIds?.contains(match.episodeCCId) != true -> WorldCupMatchActionType.REMIND_ME
                                else -> null
                            }
                            else -> null
                        },
                    )
                }
                // The start date is formatted as "d MMMM", for example "1 June". A null match list
                // yields an empty schedule.
                WorldCupScheduleUIData(
                    startDateName = dayName,
                    startDate = "${timeUtils.format(firstMatch.matchStart, "d MMMM")}",
                    matches = uiMatches,
                )
            }.orEmpty()

        return WorldCupUIData(
            latest = latest,
            schedules = schedule,
        )
    }

    /**
     * Wraps one hero entry as a live-tagged channel promotion. A null channelId leaves the
     * promotion without a channel.
     */
    private fun createHeroCarouselItem(
        title: String,
        strapline: String,
        imageUrl: String,
        channelId: String?,
        matchStart: Long?,
        matchEnd: Long?,
    ): HeroCarouselItem {
        // The same image URL fills the hero image, the title logo and the promotion image. The
        // hero strapline is uppercased with Locale.ROOT, while the promotion keeps the original
        // case. Synopses and content are empty strings, and the promotion always sits at position
        // 1.
        return HeroCarouselItem(
            title = title,
            heroImageUrl = imageUrl,
            heroTitleLogoUrl = imageUrl,
            tag = TagType.Live,
            content = "",
            synopses = Synopses("", ""),
            strapline = strapline.uppercase(Locale.ROOT),
            feedResult = Promotion(
                type = PromotionType.CHANNEL,
                imageUrl = imageUrl,
                synopsisShort = "",
                synopsisLong = "",
                position = 1,
                internalTitle = "",
                channel = channelId?.let { ChannelId(it) },
                startAirTime = matchStart,
                endAirTime = matchEnd,
                title = title,
                strapline = strapline,
            ),
            partnership = null,
            contentOwner = null,
            isCollection = false,
        )
    }
}
