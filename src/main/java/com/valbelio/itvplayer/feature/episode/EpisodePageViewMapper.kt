/*
 * Turns an episode-page domain entity into the row-based view data for the screen: a hero row for
 * the selected title, an optional upsell banner, and then either series tabs or a flat list of
 * titles. toView picks the selected title, builds HeroData from many small helpers that prefer
 * brand-level fields and fall back to the title's own, and maps every title through
 * createTitleData. Display text comes from the companion's format strings combined with
 * TimeFormat, and PremiumInfoProvider decides both whether the banner appears and how the play
 * button is worded. The class keeps no mutable state, so each call depends only on its input and
 * the two injected collaborators.
 */
package com.valbelio.itvplayer.feature.episode

import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageSeriesDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageTitleDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.TitleMetaDataType
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.EpisodePageViewData
import com.valbelio.itvplayer.feature.episode.entity.HeroData
import com.valbelio.itvplayer.feature.episode.entity.MyListState
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.entity.TabData
import com.valbelio.itvplayer.feature.episode.entity.TitleData
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import javax.inject.Inject

/**
 * Stateless mapper. Many fields read with !! (legacyProduction, and series or episode numbers for
 * some metadata types), so a title missing them makes the mapping throw a NullPointerException
 * instead of producing partial data.
 */
class EpisodePageViewMapper @Inject constructor(
    private val timeFormat: TimeFormat,
    private val premiumInfoProvider: PremiumInfoProvider,
) {

    /**
     * English format strings filled with String.format, where %s takes any value's string form,
     * plus the exact channel ids that getPlatformForChannelIdOrNull compares against.
     */
    companion object {
        const val brand_hero_title_episode_format = "Episode %s"
        const val brand_hero_title_brit_box_format = "Watch on BritBox: %s"
        const val brand_hero_episode_number_and_title_format = "%s. %s"
        const val brand_hero_series_and_episode_format = "S%s: E%s"
        const val brand_hero_series_and_episode_and_broadcast_date_format = "S%s: E%s - %s"
        const val brand_hero_episode_format = "E%s"
        const val brand_hero_episode_and_broadcast_date_format = "E%s - %s"
        const val brand_hero_play_button_play_film = "Play film"
        const val brand_hero_play_button_resume_film = "Resume film"
        const val brand_hero_play_button_watch_episode = "Watch Episode"
        const val brand_hero_play_button_episode_format = "Episode %s"
        const val brand_hero_play_series_and_episode_format = "Play S%s E%s"
        const val brand_platform_ITV = "ITV"
        const val brand_platform_ITV2 = "ITV2"
        const val brand_platform_ITV3 = "ITV3"
        const val brand_platform_ITV4 = "ITV4"
        const val brand_platform_ITVBE = "ITVBE"
        const val brand_platform_CITV = "CITV"
    }

    /**
     * Builds the page in a fixed row order: hero at index 0, the optional banner at index 1, then
     * the tabs row or the title rows. Films stop after the hero.
     */
    fun toView(entity: EpisodePageDomainEntity): EpisodePageViewData {

        // Uses the pre-selected legacy id when one is given and matches; otherwise, or when
        // nothing matches, it takes the last title. An empty titles list makes last() throw, so
        // the entity must carry at least one title.
        val selectedTitle =
            (if (entity.preSelectedTitleLegacyId != null) {
                entity.titles.find {
                    it.legacyId == entity.preSelectedTitleLegacyId
                } ?: entity.titles.last()
            } else entity.titles.last()).copy(isNowWatching = true)

        val heroData = createHeroData(entity, selectedTitle)

        // A film page shows only its hero row, with no banner, tabs or episode list.
        if (selectedTitle.isInFilmsCategory) {
            return EpisodePageViewData(
                rows = mutableListOf(RowType.Hero(data = heroData)),
            )
        }

        // The flag is copied into the list by matching ccid, not legacyId, so every title sharing
        // the selected ccid is marked as now watching.
        val episodesWithUpdatedSelectedTitle = entity.titles.map { title ->
            if (title.ccid == selectedTitle.ccid) {
                title.copy(isNowWatching = true)
            } else {
                title
            }
        }

        val titles = episodesWithUpdatedSelectedTitle.map { title ->
            createTitleData(title)
        }

        val titlesData = mutableListOf<RowType>(
            RowType.Hero(data = heroData),
        )

        // The banner is inserted at index 1 while the list still holds only the hero, so it always
        // sits directly under the hero and above any tabs or titles added later.
        if (premiumInfoProvider.shouldUpsell && !premiumInfoProvider.hasActiveSubscription()) {
            titlesData.add(1, RowType.Banner())
        }

        val series = entity.brand?.series ?: listOf()

        // Tabs appear only when the brand has series and the selected title is neither
        // long-running nor a special. Otherwise the titles are listed flat even if series exist.
        val tabs = if (series.isNotEmpty() && !selectedTitle.isLongRunning && !selectedTitle.isSpecial) {
            val tabs = createTabs(series, titles)
            val selectedTabIndex =
                tabs.indexOfFirst { it.seriesNumber == selectedTitle.seriesNumber }
            titlesData.add(
                RowType.Tabs(
                    data = tabs,
                ),
            )
            EpisodePageViewData(
                rows = titlesData,
                tabs = tabs,
                selectedSeriesIdx = selectedTabIndex,
            )
        } else {
            when (selectedTitle.isLongRunning) {
                true -> {
                    // Newest broadcasts come first. Kotlin orders null below any value, so titles
                    // without a broadcast date sink to the end in descending order.
                    val sortedTitles = titles.sortedByDescending { it.broadcastDateLong }
                    titlesData.addAll(sortedTitles.map { title -> RowType.Title(title) })
                }

                else -> {
                    // A single non-long-running title produces no list rows, so the page shows
                    // just the hero and any banner instead of a one-item list.
                    if (titles.size > 1) {
                        titlesData.addAll(
                            titles.map { title ->
                                RowType.Title(title)
                            },
                        )
                    }
                }
            }
            // With no tabs the selected index defaults to 0.
            EpisodePageViewData(
                rows = titlesData,
                tabs = emptyList(),
                selectedSeriesIdx = 0,
            )
        }

        // Holds whichever EpisodePageViewData the if/else expression above produced.
        return tabs
    }

    /**
     * Each field comes from the selected title unless a helper prefers a brand-level value.
     * getTier is evaluated twice, once for the tier field and once for the play-button text, and
     * both calls give the same result.
     */
    private fun createHeroData(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ): HeroData = HeroData(
        imageUrl = getHeroImageUrl(episodePageDomainEntity, selectedTitle),
        title = getHeroTitle(episodePageDomainEntity, selectedTitle),
        selectedTitleSynopses = selectedTitle.synopses,
        aboutThisShow = getHeroAboutThisShowText(episodePageDomainEntity, selectedTitle),
        isInFilmsCategory = selectedTitle.isInFilmsCategory,
        legacyProduction = selectedTitle.legacyProduction!!,
        percentageWatched = selectedTitle.percentageWatched,
        selectedTitleLegacyId = selectedTitle.legacyId,
        selectedTitleFormattedDurationText = timeFormat.formatDurationItvx(selectedTitle.duration),
        selectedTitleHasSubtitles = selectedTitle.hasSubtitles,
        selectedTitleHasAudioDescription = selectedTitle.hasAudioDescription,
        fullSeries = selectedTitle.fullSeries,
        selectedTitleAvailableUntil = selectedTitle.availableUntil,
        selectedTitleGuidance = selectedTitle.guidance,
        selectedTitleSeriesNumber = selectedTitle.seriesNumber,
        selectedTitleEpisodeNumber = selectedTitle.episodeNumber,
        formattedSeriesEpisodeAndBroadcastDate = getFormattedSeriesEpisodeAndBroadcastDateText(selectedTitle),
        formattedEpisodeTitle = getFormattedEpisodeTitle(selectedTitle),
        tier = getTier(episodePageDomainEntity, selectedTitle),
        platform = getPlatformForChannelIdOrNull(episodePageDomainEntity.brand?.channel),
        formattedHeroPlayButtonText = getFormattedHeroPlayButtonText(selectedTitle, getTier(episodePageDomainEntity, selectedTitle)),
        formattedAvailableUntilText = getFormattedAvailableUntilTextOrNull(selectedTitle),
        myListState = createMyListState(episodePageDomainEntity, selectedTitle),
        isMyListButtonVisible = !episodePageDomainEntity.isChildProfile,
        downloadState = createDownloadState(selectedTitle),
        partnership = selectedTitle.partnership.toPartnershipLogo(true),
        contentOwner = selectedTitle.contentOwner.toContentOwnerLogo(),
        isLongRunning = selectedTitle.isLongRunning,
    )

    /**
     * Maps one title for list or tab rows. Unlike the hero, the logos here are built with the
     * default partnership argument, and the raw broadcast date is kept so that long-running lists
     * can be sorted by it.
     */
    private fun createTitleData(episodePageTitleDomainEntity: EpisodePageTitleDomainEntity): TitleData = TitleData(
        seriesNumber = episodePageTitleDomainEntity.seriesNumber,
        episodeNumber = episodePageTitleDomainEntity.episodeNumber,
        imageUrl = episodePageTitleDomainEntity.imageUrl,
        legacyProduction = episodePageTitleDomainEntity.legacyProduction!!,
        percentageWatched = episodePageTitleDomainEntity.percentageWatched,
        downloadState = createDownloadState(episodePageTitleDomainEntity),
        isNowWatching = episodePageTitleDomainEntity.isNowWatching,
        tier = episodePageTitleDomainEntity.tier,
        synopses = episodePageTitleDomainEntity.synopses,
        formattedEpisodeTitle = getFormattedEpisodeTitle(episodePageTitleDomainEntity),
        formattedBroadcastDate = null,
        formattedDuration = timeFormat.formatDurationItvx(episodePageTitleDomainEntity.duration),
        platformLogoTopLeft = episodePageTitleDomainEntity.partnership.toPartnershipLogo(),
        platformLogoTopRight = episodePageTitleDomainEntity.contentOwner.toContentOwnerLogo(),
        broadcastDateLong = episodePageTitleDomainEntity.broadcastDate,
    )

    private fun getFormattedBroadcastDate(
        episodePageTitleDomainEntity: EpisodePageTitleDomainEntity,
    ): String? = null

    /**
     * The brand tier, when present, overrides the title's own tier. A brand with Paid tier marks
     * every title as Paid for the hero.
     */
    private fun getTier(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ) = episodePageDomainEntity.brand?.tier ?: selectedTitle.tier

    /**
     * Uses the brand title when present; a page without a brand falls back to the selected title's
     * formatted episode title.
     */
    private fun getHeroTitle(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ) = episodePageDomainEntity.brand?.title ?: getFormattedEpisodeTitle(selectedTitle)

    private fun getHeroImageUrl(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ) = episodePageDomainEntity.brand?.imageUrl ?: selectedTitle.imageUrl

    private fun getHeroAboutThisShowText(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ) = episodePageDomainEntity.brand?.synopses ?: selectedTitle.synopses

    /**
     * Starts from the broadcast date text, or an empty string when there is no date, and then
     * wraps it according to the metadata type. For example, series 2, episode 5 and a date
     * rendered as "12 Mar" give "S2: E5 - 12 Mar".
     */
    private fun getFormattedSeriesEpisodeAndBroadcastDateText(selectedTitle: EpisodePageTitleDomainEntity): String {

        var text = selectedTitle.broadcastDate?.let { timeFormat.pastAwareDayAndMonth(it) } ?: ""

        // Types not listed below leave the bare date text, or an empty string, unchanged.
        when (selectedTitle.metaDataType) {
            TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE_AND_BROADCAST_DATE,
            TitleMetaDataType.SERIES_AND_EPISODE_AND_BROADCAST_DATE,
            -> {
                // Needs non-null series and episode numbers. If there is no broadcast date, the
                // date slot after " - " stays empty.
                text = brand_hero_series_and_episode_and_broadcast_date_format.format(
                    selectedTitle.seriesNumber!!,
                    selectedTitle.episodeNumber!!,
                    text,
                )
            }
            TitleMetaDataType.EPISODE_AND_TITLE_AND_BROADCAST_DATE,
            TitleMetaDataType.EPISODE_AND_BROADCAST_DATE,
            -> {
                text = brand_hero_episode_and_broadcast_date_format.format(
                    selectedTitle.episodeNumber!!,
                    text,
                )
            }
            TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE,
            TitleMetaDataType.SERIES_AND_EPISODE,
            -> {
                // These types drop the date entirely: series 3, episode 1 gives "S3: E1".
                text = brand_hero_series_and_episode_format.format(
                    selectedTitle.seriesNumber!!,
                    selectedTitle.episodeNumber!!,
                )
            }
            TitleMetaDataType.EPISODE_AND_TITLE,
            TitleMetaDataType.EPISODE,
            -> {
                text = brand_hero_episode_format.format(
                    selectedTitle.episodeNumber!!,
                )
            }

            else -> {}
        }

        return text
    }

    /**
     * Checks conditions in priority order: special, then long-running, then a partly watched film,
     * then any film, then series and episode numbers, then metadata type. Whatever wins is
     * returned in upper case.
     */
    private fun getFormattedHeroPlayButtonText(
        selectedTitle: EpisodePageTitleDomainEntity,
        tier: Tier?,
    ): String {

        // Paid-tier content viewed by an active subscriber never shows the "Play S.. E.." wording.
        // For any other case it still requires both numbers to be present.
        val seriesAndEpisodeAvailable = !(tier == Tier.Paid && premiumInfoProvider.hasActiveSubscription()) &&
                selectedTitle.seriesNumber != null && selectedTitle.episodeNumber != null

        var text = ""

        when (selectedTitle.isSpecial || selectedTitle.isLongRunning) {
            true -> {
                text = if (selectedTitle.isSpecial) {
                    brand_hero_play_button_watch_episode
                } else {
                    // Long-running titles show their full broadcast date, or an empty label when
                    // there is no date.
                    selectedTitle.broadcastDate?.let { timeFormat.pastAwareFullDateShortMonth(it) } ?: text
                }
            }

            false -> {
                // A non-null percentageWatched counts as started, so even a value of zero yields
                // "RESUME FILM".
                when (selectedTitle.isInFilmsCategory && selectedTitle.percentageWatched != null) {
                    true -> {
                        text = brand_hero_play_button_resume_film
                    }

                    false -> {
                        when (selectedTitle.isInFilmsCategory) {
                            true -> {
                                text = brand_hero_play_button_play_film
                            }
                            false -> {
                                when (seriesAndEpisodeAvailable) {
                                    true -> {
                                        // Series 2, episode 5 gives "Play S2 E5", returned as
                                        // "PLAY S2 E5".
                                        text = brand_hero_play_series_and_episode_format.format(
                                            selectedTitle.seriesNumber,
                                            selectedTitle.episodeNumber,
                                        )
                                    }

                                    false -> {
                                        when (selectedTitle.metaDataType) {
                                            TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE_AND_BROADCAST_DATE,
                                            TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE,
                                            TitleMetaDataType.EPISODE_AND_TITLE,
                                            -> {
                                                text = brand_hero_episode_number_and_title_format.format(
                                                    selectedTitle.episodeNumber,
                                                    selectedTitle.title,
                                                )
                                            }
                                            TitleMetaDataType.SERIES_AND_EPISODE_AND_BROADCAST_DATE,
                                            TitleMetaDataType.EPISODE_AND_BROADCAST_DATE,
                                            TitleMetaDataType.SERIES_AND_EPISODE,
                                            TitleMetaDataType.EPISODE,
                                            -> {
                                                // A missing episode number falls back to 1, giving
                                                // "EPISODE 1".
                                                text =
                                                    brand_hero_play_button_episode_format.format(selectedTitle.episodeNumber ?: 1)
                                            }
                                            else -> {
                                                // Any other metadata type falls back to the full
                                                // broadcast date, or an empty label.
                                                text = selectedTitle.broadcastDate
                                                    ?.let { timeFormat.pastAwareFullDateShortMonth(it) } ?: text
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every path is uppercased here, so the format strings and dates are stored in normal
        // case.
        return text.uppercase()
    }

    /**
     * Specials and films show their raw title, long-running titles their broadcast date, and all
     * other titles are keyed on metadata-type ordinal. Missing titles become empty strings instead
     * of failing.
     */
    private fun getFormattedEpisodeTitle(episodePageTitleDomainEntity: EpisodePageTitleDomainEntity): String {
        return when (episodePageTitleDomainEntity.isSpecial || episodePageTitleDomainEntity.isInFilmsCategory) {
            true -> {
                episodePageTitleDomainEntity.title ?: ""
            }
            false -> {
                when (episodePageTitleDomainEntity.isLongRunning) {
                    true -> {
                        // This return exits the function directly with the same value the branch
                        // would have produced.
                        return episodePageTitleDomainEntity.broadcastDate?.let { timeFormat.pastAwareFullDateShortMonth(it) } ?: ""
                    }
                    false -> {
                        // Branches are keyed on the declaration order of TitleMetaDataType.
                        when (episodePageTitleDomainEntity.metaDataType.ordinal) {
                            // BritBox titles ignore the episode number: a title "Foo" gives "Watch
                            // on BritBox: Foo". Others give "4. Foo" for episode 4.
                            0, 2, 6 -> {
                                when (episodePageTitleDomainEntity.isBritBox) {
                                    true -> {
                                        brand_hero_title_brit_box_format.format(episodePageTitleDomainEntity.title ?: "")
                                    }
                                    false -> {
                                        brand_hero_episode_number_and_title_format.format(
                                            episodePageTitleDomainEntity.episodeNumber,
                                            episodePageTitleDomainEntity.title ?: "",
                                        )
                                    }
                                }
                            }

                            // These ordinals need a non-null episode number, for example "Episode
                            // 4".
                            1, 3, 7 -> {
                                brand_hero_title_episode_format.format(episodePageTitleDomainEntity.episodeNumber!!)
                            }
                            9 -> {
                                episodePageTitleDomainEntity.title ?: ""
                            }
                            else -> {
                                // Every ordinal not listed above lands here and requires a
                                // non-null broadcast date. Reordering or adding TitleMetaDataType
                                // constants silently changes which branch each type takes.
                                timeFormat.pastAwareFullDateShortMonth(episodePageTitleDomainEntity.broadcastDate!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the title has no availableUntil, so the hero can omit the line.
     */
    private fun getFormattedAvailableUntilTextOrNull(
        episodePageTitleDomainEntity: EpisodePageTitleDomainEntity,
    ): String? {
        episodePageTitleDomainEntity.availableUntil?.let {
            return timeFormat.formatAvailableUntilItvx(it)
        }
        return null
    }

    /**
     * Combines the page-level my-list flag with the selected title's production id, which must be
     * non-null.
     */
    private fun createMyListState(
        episodePageDomainEntity: EpisodePageDomainEntity,
        selectedTitle: EpisodePageTitleDomainEntity,
    ): MyListState = MyListState(
        legacyProduction = selectedTitle.legacyProduction!!,
        isAddedToMyList = episodePageDomainEntity.isAddedToMyList,
    )

    /**
     * With no download entity, the state and offline item are null and progress reads 0f.
     * canDownload always comes from the title itself.
     */
    private fun createDownloadState(selectedTitle: EpisodePageTitleDomainEntity): DownloadState {
        return DownloadState(
            downloadState = selectedTitle.downloadDomainEntity?.downloadState,
            downloadProgress = selectedTitle.downloadDomainEntity?.downloadProgress ?: 0f,
            canDownload = selectedTitle.canDownload,
            legacyProduction = selectedTitle.legacyProduction!!,
            legacyOfflineProductionItem = selectedTitle.downloadDomainEntity?.legacyOfflineProductionItem,
        )
    }

    /**
     * Produces one tab per brand series, in the brand's series order, holding the titles whose
     * series number matches. Series without any titles are removed, so tab indices can differ from
     * series indices. Titles matching no series appear in no tab, and duplicate series numbers
     * produce duplicate tabs.
     */
    private fun createTabs(
        series: List<EpisodePageSeriesDomainEntity>,
        titles: List<TitleData>,
    ): List<TabData> {
        return series.map { series ->
            val number = series.seriesNumber
            TabData(
                seriesNumber = number,
                titles = titles.filter { it.seriesNumber == number }
                    .map { title -> RowType.Title(title) },
            )
        }.filter { it.titles.isNotEmpty() }
    }

    /**
     * The match is exact and case-sensitive against the companion ids. A null or unrecognised
     * channel gives no platform logo.
     */
    private fun getPlatformForChannelIdOrNull(channelId: String?): Platform? {
        return when (channelId) {
            brand_platform_ITV -> {
                Platform.Itv
            }

            brand_platform_ITV2 -> {
                Platform.Itv2
            }

            brand_platform_ITV3 -> {
                Platform.Itv3
            }

            brand_platform_ITV4 -> {
                Platform.Itv4
            }

            brand_platform_ITVBE -> {
                Platform.ItvBe
            }

            brand_platform_CITV -> {
                Platform.CItv
            }

            else -> {
                null
            }
        }
    }
}
