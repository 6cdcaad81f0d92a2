/*
 * Produces the display title for a programme title entity. The checks run in order: LONG_RUNNING
 * and SPORT programme types always use getDateWithFallBack without time; titles whose first genre
 * is "Sport" get their own chain; then specials and films; then long-running titles; and last,
 * metadataType decides. Branches may give null, and the final orEmpty turns that into an empty
 * string. Dates are formatted through TimeFormat's past-aware short-month formats.
 */
package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.TitleMetaDataType
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.feature.programme.R
import javax.inject.Inject

class ProgrammeTitleCreatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val timeFormat: TimeFormat
) : ProgrammeTitleCreator {

    /**
     * Every caller in this class checks that broadcastDate is non-null first, so the 0L fallback
     * is not reached from here.
     */
    private fun formatBroadcastDate(titleEntity: ProgrammePageTitleDomainEntity): String {
        return timeFormat.pastAwareFullDateShortMonth(titleEntity.broadcastDate ?: 0L)
    }

    override fun getFormattedTitle(
        titleEntity: ProgrammePageTitleDomainEntity,
        programmeType: ProgrammeType?
    ): String {
        if (programmeType == ProgrammeType.LONG_RUNNING || programmeType == ProgrammeType.SPORT) {
            return getDateWithFallBack(titleEntity, false)
        }
        // This is an exact, case-sensitive match on the first genre only.
        val isEventSport = titleEntity.genres.firstOrNull() == "Sport"
        return when {
            isEventSport -> {
                when {
                    titleEntity.isLongRunning && titleEntity.broadcastDate != null -> {
                        formatBroadcastDate(titleEntity)
                    }

                    // An empty title counts as missing here, so an empty title with episode 4
                    // gives the episode-only format with 4.
                    titleEntity.title.isNullOrEmpty() && titleEntity.episodeNumber != null -> {
                        resourceProvider.getString(R.string.hero_episode_format, titleEntity.episodeNumber ?: 0)
                    }

                    titleEntity.title != null && titleEntity.episodeNumber != null -> {
                        resourceProvider.getString(R.string.hero_format, titleEntity.episodeNumber, titleEntity.title)
                    }

                    // Any title with a non-null episode number has already matched one of the two
                    // branches above, so this branch is reached only when episodeNumber is null
                    // and the title is null or empty. The else branch gets a non-empty title with
                    // no episode.
                    titleEntity.title.isNullOrEmpty() || titleEntity.episodeNumber != null -> {
                        if (titleEntity.broadcastDate != null) {
                            formatBroadcastDate(titleEntity)
                        } else {
                            resourceProvider.getString(R.string.watch_now)
                        }
                    }

                    else -> {
                        titleEntity.title
                    }
                }
            }

            titleEntity.isSpecial || titleEntity.isInFilmsCategory ->
                titleEntity.title

            titleEntity.isLongRunning && titleEntity.broadcastDate != null ->
                formatBroadcastDate(titleEntity)

            // A missing episode number is formatted as 0.
            titleEntity.isLongRunning && titleEntity.broadcastDate == null ->
                resourceProvider.getString(R.string.hero_episode_format, titleEntity.episodeNumber ?: 0)

            else -> when (titleEntity.metadataType) {
                // In these metadata types a missing episode number becomes 0 and a missing title
                // becomes empty text.
                TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE_AND_BROADCAST_DATE,
                TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE,
                TitleMetaDataType.EPISODE_AND_TITLE -> {
                    resourceProvider.getString(
                        R.string.hero_format,
                        titleEntity.episodeNumber ?: 0,
                        titleEntity.title.orEmpty()
                    )
                }

                TitleMetaDataType.SERIES_AND_EPISODE_AND_BROADCAST_DATE,
                TitleMetaDataType.SERIES_AND_EPISODE,
                TitleMetaDataType.EPISODE -> {
                    resourceProvider.getString(
                        R.string.hero_episode_format,
                        titleEntity.episodeNumber ?: 0
                    )
                }

                TitleMetaDataType.TITLE -> {
                    titleEntity.title
                }

                // These types show only the broadcast date, even those that name a title or
                // episode; with no date the result is empty.
                TitleMetaDataType.NONE,
                TitleMetaDataType.EPISODE_AND_TITLE_AND_BROADCAST_DATE,
                TitleMetaDataType.EPISODE_AND_BROADCAST_DATE,
                TitleMetaDataType.TITLE_AND_BROADCAST_DATE,
                TitleMetaDataType.BROADCAST_DATE -> {
                    titleEntity.broadcastDate?.let { broadcastDate ->
                        timeFormat.pastAwareFullDateShortMonth(broadcastDate)
                    }
                }
            }
        }.orEmpty()
    }

    /**
     * A broadcast date always wins, with includeTime choosing the format that adds the time.
     * Without a date it falls back to episode and title, then episode alone, then the title, and
     * finally an empty string.
     */
    override fun getDateWithFallBack(
        title: ProgrammePageTitleDomainEntity,
        includeTime: Boolean
    ): String =
        title.broadcastDate?.let { broadcastDate ->
            if (includeTime) {
                timeFormat.pastAwareFullDateTimeShortMonth(broadcastDate)
            } else {
                timeFormat.pastAwareFullDateShortMonth(broadcastDate)
            }
        }
            ?: when {
                // Unlike getFormattedTitle, an empty but non-null title still takes the combined
                // format here.
                title.episodeNumber != null && title.title != null -> {
                    resourceProvider.getString(
                        R.string.hero_format,
                        title.episodeNumber,
                        title.title
                    )
                }

                title.episodeNumber != null -> {
                    resourceProvider.getString(R.string.hero_episode_format, title.episodeNumber)
                }

                else -> {
                    title.title
                }
            }.orEmpty()
}
