/*
 * Turns a programme page domain entity into the screen model for the programme page. It sorts the
 * programme into a ProgrammeType and lets the hero title selector pick a title. From that title it
 * builds the hero: CTAs, series line, synopsis, badges, My List and download state. It asks the
 * episodes creator for series data, then lists the tabs and fills the About-this data. The class
 * keeps no state between calls; each call starts from the entity and flags passed in.
 */
package com.valbelio.itvplayer.feature.programme.creator

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData
import com.valbelio.itvplayer.core.ui.hero.entity.CtaType
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData
import com.valbelio.itvplayer.core.ui.hero.entity.HeroMetaData
import com.valbelio.itvplayer.core.ui.hero.entity.HeroWatchProgress
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.feature.programme.createDownloadState
import com.valbelio.itvplayer.feature.programme.getBslState
import com.valbelio.itvplayer.feature.programme.R
import com.valbelio.itvplayer.feature.programme.entity.AboutThisData
import com.valbelio.itvplayer.feature.programme.entity.MoreLikeThisData
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.entity.TitleBslState
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import javax.inject.Inject

/**
 * Holds only injected collaborators. Apart from the About-tab config flag, all text and formatting
 * come from the resource provider and the two time formatters.
 */
class ProgrammeScreenDataCreator @Inject constructor(
    private val heroTitleSelector: ProgrammeHeroTitleSelector,
    private val heroTitleCreator: HeroTitleCreator,
    private val seriesEpisodesCreator: ProgrammeSeriesEpisodesCreator,
    private val timeFormat: TimeFormat,
    private val timeUtils: TimeUtils,
    private val resourceProvider: ResourceProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
) {

    /**
     * ProgrammeType is worked out first because the hero title selector, hero title creator,
     * series line, synopsis and episodes creator all depend on it. moreLikeThisData may be null;
     * null and empty both give no More-like-this tabs.
     */
    fun convertToDisplayableData(
        programmeEntity: ProgrammePageDomainEntity,
        hasActiveSubscription: Boolean,
        isChildProfile: Boolean,
        isBSLEnabled: Boolean,
        selectLatestSeries: Boolean = false,
        moreLikeThisData: List<MoreLikeThisData>?,
        isUpsellCtaEnabled: Boolean = false,
        showUpsellTooltip: Boolean = false,
    ): ProgrammeScreenData {
        // This is null when titles is empty. It drives the Sport check and the About-this guidance
        // and description, even when the hero shows a different title.
        val firstTitleObject = programmeEntity.titles.firstOrNull()

        val latestAvailableSeries = programmeEntity.brand?.latestAvailableSeries
        // The first matching branch wins. A first title whose first genre is exactly "Sport" is
        // SPORT, even if the brand has a long-running latest series. With no latest series and no
        // special or film title, the result falls back to SERIES.
        val programmeType = when {
            firstTitleObject?.genres?.firstOrNull() == "Sport" -> {
                ProgrammeType.SPORT
            }
            latestAvailableSeries != null -> {
                when {
                    // A null isLongRunning counts as false.
                    latestAvailableSeries.isLongRunning ?: false -> ProgrammeType.LONG_RUNNING
                    // A full series still counts as ongoing if it has a latest episode broadcast
                    // time. For example, isFullSeries true with that time set gives SERIES, not
                    // COMPLETE_SERIES.
                    latestAvailableSeries.isFullSeries == true &&
                        latestAvailableSeries.latestEpisodeBroadcastDateTime == null -> ProgrammeType.COMPLETE_SERIES
                    else -> ProgrammeType.SERIES
                }
            }
            firstTitleObject?.isSpecial == true || firstTitleObject?.isInFilmsCategory == true -> {
                ProgrammeType.FILM_ELSE_SPECIAL
            }
            else -> ProgrammeType.SERIES
        }

        val currentTitle = heroTitleSelector.getHeroTitle(programmeEntity, programmeType, selectLatestSeries)
        // This uses equals on the title entity. When true, the synopsis comes from the title alone
        // and skips the brand synopsis.
        val isLastWatchedTitle = programmeEntity.lastWatchedTitle == currentTitle

        // Config
        val isAboutTabEnabled = appConfigFlagReader.isProgrammeAboutTabEnabled

        // Premium
        val isPremiumContent = currentTitle.tier == Tier.Paid && !hasActiveSubscription

        // MyList
        val myListData = MyListData(
            ccid = programmeEntity.brand?.ccid ?: currentTitle.ccid,
            isAdded = programmeEntity.isAddedToMyList,
        )

        // Downloads
        val downloadMetaData = currentTitle.createDownloadState()

        // Add data
        val addData = HeroData(
            heroImage = currentTitle.imageUrl,
            titleImage = heroTitleCreator.getTitleImage(programmeEntity, currentTitle),
            titleText = heroTitleCreator.getTitle(programmeEntity, currentTitle, programmeType),
            isBSL = hasSignedBslVersion(isBSLEnabled, programmeEntity),
            heroMetaData = HeroMetaData(
                hasAudioDescription = currentTitle.hasAudioDescription,
                hasSubtitles = currentTitle.hasSubtitles,
                seriesCount = programmeEntity.brand?.series?.size ?: 0,
                genre = currentTitle.genres?.firstOrNull()?.uppercase(),
                duration = if (programmeType == ProgrammeType.FILM_ELSE_SPECIAL) timeFormat.formatDurationItvx(currentTitle.duration).uppercase() else null,
            ),
            strapline = null,
            tags = if (isPremiumContent) listOf(TagType.Premium) else null,
            partnership = currentTitle.partnership,
            contentOwner = currentTitle.contentOwner,
            legacyProduction = currentTitle.production,
            ctaList = run {
                // This is read from the brand directly rather than from programmeType. A Sport
                // programme whose latest series is long running is still treated as long running
                // here.
                val isLongRunning = programmeEntity.brand?.latestAvailableSeries?.isLongRunning ?: false
                val playButtonIcon = if (isPremiumContent) R.drawable.ic_padlock_locked else R.drawable.ic_itvx_play
                // The first match wins, so the premium label overrides next-episode and progress
                // labels. For example, a free title with percentageWatched 40 that is not the next
                // episode gets "continue watching". A non-special Sport title or any long-running
                // title falls through to "latest episode".
                val ctaText = when {
                    isPremiumContent -> resourceProvider.getString(R.string.button_label_watch_premium)
                    currentTitle.isNextEpisode -> resourceProvider.getString(R.string.button_next_episode)
                    currentTitle.percentageWatched != null -> resourceProvider.getString(R.string.button_continue_watching)
                    isSportTitle(currentTitle) && currentTitle.isSpecial && !isLongRunning -> resourceProvider.getString(R.string.button_watch_now)
                    isLongRunning.not() && isSportTitle(currentTitle).not() -> resourceProvider.getString(R.string.button_watch_now)
                    else -> resourceProvider.getString(R.string.button_latest_episode)
                }
                val playCta = CtaData(CtaType.PLAY, ctaLabel = ctaText, ctaIcon = playButtonIcon)

                // The play CTA is always first. The upsell CTA is added only when it is enabled
                // and the profile is not a child; otherwise the null is dropped.
                listOfNotNull(
                    playCta,
                    if (isUpsellCtaEnabled && !isChildProfile) {
                        CtaData(
                            type = CtaType.UPSELL,
                            ctaLabel = resourceProvider.getString(R.string.upsell_button_label_watch_ad_free),
                            ctaIcon = R.drawable.ic_itvx_play_gradient,
                            showTooltip = showUpsellTooltip,
                        )
                    } else {
                        null
                    },
                )
            },
            seriesMetaData = run {
                val isLongRunning = programmeEntity.brand?.latestAvailableSeries?.isLongRunning ?: false
                // This is also true when both series numbers are null, because Kotlin treats null
                // == null as true.
                val isFullBrandTabSelected = currentTitle.seriesNumber == programmeEntity.brand?.latestAvailableSeries?.seriesNumber
                // Branch order matters and the chosen text is uppercased. Non-sport specials and
                // films that are not long running show an empty line.
                when {
                    (currentTitle.isSpecial || currentTitle.isInFilmsCategory) && !isLongRunning && !isSportTitle(currentTitle) -> ""
                    // A long-running Sport title with watch progress shows its own title. If that
                    // title is blank, it shows the series and episode line instead.
                    isLongRunning && currentTitle.percentageWatched != null && isSportTitle(currentTitle) -> {
                        if (currentTitle.title.isNullOrBlank().not()) currentTitle.title.toString()
                        else getEpisodeMetaData(currentTitle, true)
                    }
                    // Long-running titles show a broadcast date when there is no progress or the
                    // hero is in the latest series. The original broadcast time is preferred over
                    // broadcastDate. If both are missing, the series and episode line is used.
                    isLongRunning && (currentTitle.percentageWatched == null || isFullBrandTabSelected) -> {
                        val originalBroadcastDateTime = currentTitle.originalBroadcastDateTime ?: currentTitle.broadcastDate
                        if (originalBroadcastDateTime != null) {
                            timeFormat.pastAwareWeekDayMonthAndTime(originalBroadcastDateTime)
                        } else {
                            getEpisodeMetaData(currentTitle, true)
                        }
                    }
                    // Sport specials always use the episode-number form and never the title text.
                    isSportTitle(currentTitle) && currentTitle.isSpecial -> {
                        getEpisodeMetaData(currentTitle, false)
                    }
                    isSportTitle(currentTitle) -> {
                        if (currentTitle.title.isNullOrBlank().not()) currentTitle.title.toString()
                        else getEpisodeMetaData(currentTitle, true)
                    }
                    // Titles with a latest available series get the series and episode line.
                    // Anything else shows the raw title, or an empty line.
                    programmeEntity.brand?.latestAvailableSeries != null -> {
                        getEpisodeMetaData(currentTitle, true)
                    }
                    else -> {
                        currentTitle.title ?: ""
                    }
                }.uppercase()
            },
            watchProgress = currentTitle.percentageWatched?.let { percent ->
                HeroWatchProgress(percentage = percent.toFloat())
            },
            synopsis = when {
                // Locked premium content prefers the brand synopsis. Within each source, the epg
                // text is tried before ninety, and the last fallback is an empty string.
                isPremiumContent -> {
                    programmeEntity.brand?.synopses?.epg
                        ?: programmeEntity.brand?.synopses?.ninety
                        ?: currentTitle.synopses?.epg
                        ?: currentTitle.synopses?.ninety
                        ?: ""
                }
                isLastWatchedTitle -> {
                    currentTitle.synopses?.epg
                        ?: currentTitle.synopses?.ninety
                        ?: ""
                }
                else -> {
                    // This when is an expression with no else, so any new ProgrammeType needs a
                    // branch here or the build fails.
                    when (programmeType) {
                        ProgrammeType.LONG_RUNNING, ProgrammeType.SPORT -> {
                            currentTitle.synopses?.epg
                                ?: currentTitle.synopses?.ninety
                                ?: ""
                        }
                        ProgrammeType.SERIES, ProgrammeType.COMPLETE_SERIES, ProgrammeType.FILM_ELSE_SPECIAL -> {
                            programmeEntity.brand?.synopses?.epg
                                ?: programmeEntity.brand?.synopses?.ninety
                                ?: currentTitle.synopses?.epg
                                ?: currentTitle.synopses?.ninety
                                ?: ""
                        }
                    }
                }
            },
            guidance = currentTitle.guidance,
            isChildProfile = isChildProfile,
            myListData = myListData,
            downloadState = downloadMetaData,
            catchUpLabel = null,
        )

        // A null result means the programme has no episodes to list, so no Episodes tab is added.
        val seriesEpisodesData = seriesEpisodesCreator.createSeriesEpisodes(
            programmeEntity = programmeEntity,
            type = programmeType,
            heroSeriesNumber = currentTitle.seriesNumber,
        )

        // The tab order is Episodes, then one tab per More-like-this rail, then About-this.
        val content = buildList<CustomTabDetails<ProgrammeTab>> {
            if (seriesEpisodesData != null) {
                add(
                    CustomTabDetails(
                        name = resourceProvider.getString(R.string.tab_episodes),
                        tab = ProgrammeTab.Episodes,
                    ),
                )
            }

            if (moreLikeThisData != null && moreLikeThisData.isNotEmpty()) {
                // Only the first rail maps to MoreLikeThis. For example, three rails give
                // MoreLikeThis, SecondaryMoreLikeThis, SecondaryMoreLikeThis, each named after its
                // rail.
                moreLikeThisData.forEachIndexed { index, swimLane ->
                    val tab = if (index == 0) {
                        ProgrammeTab.MoreLikeThis
                    } else {
                        ProgrammeTab.SecondaryMoreLikeThis // Additional sponsored more like this only occur if there are > 1 items in the list
                    }
                    add(
                        CustomTabDetails(
                            name = swimLane.railName,
                            tab = tab,
                        ),
                    )
                }
            }

            if (isAboutTabEnabled) {
                add(
                    CustomTabDetails(
                        name = resourceProvider.getString(R.string.tab_about_this),
                        tab = ProgrammeTab.AboutThis,
                    ),
                )
            }
        }

        val aboutThisData = AboutThisData(
            title = programmeEntity.brand?.title ?: programmeEntity.programme?.title,
            genre = programmeEntity.titles.firstOrNull()?.genres?.take(3),
            // Calculate average duration
            duration = programmeEntity.titles.map { it.duration }.average().toLong().let {
                // This is the mean across all titles, so 30 and 40 give 35. With no titles,
                // average() is NaN and toLong() turns it into 0.
                timeUtils.formatDurationItvx(timestamp = it, shouldUseMins = false, withSpace = true)
            },
            year = programmeEntity.programme?.productionYear ?: run {
                // Year range from the earliest to the latest available series
                val earliestYear = programmeEntity.brand?.earliestAvailableSeries?.productionYear
                // The year range is used only when the programme has no production year of its
                // own.
                val latestYear = programmeEntity.brand?.latestAvailableSeries?.productionYear
                when {
                    // For example, 2019 and 2023 give "2019-2023", and equal years give "2019". A
                    // missing earliest year gives null even if a latest year exists.
                    earliestYear != null && latestYear != null && earliestYear != latestYear -> "$earliestYear-$latestYear"
                    earliestYear != null -> earliestYear.toString()
                    else -> null
                }
            },
            guidance = firstTitleObject?.guidance,
            description = programmeEntity.brand?.synopses?.thousand
                ?: firstTitleObject?.synopses?.thousand,
        )

        // isBSL is worked out the same way as the hero's flag, so the two always agree.
        return ProgrammeScreenData(
            isBSL = hasSignedBslVersion(isBSLEnabled, programmeEntity),
            heroData = addData,
            isPremium = isPremiumContent,
            seriesEpisodesData = seriesEpisodesData,
            isChildProfile = isChildProfile,
            moreLikeThisData = moreLikeThisData,
            aboutThisData = aboutThisData,
            hasActiveSubscription = hasActiveSubscription,
            tabs = content,
        )
    }

    /**
     * This returns an empty string unless both the series and episode numbers are present.
     */
    private fun getEpisodeMetaData(title: ProgrammePageTitleDomainEntity, preferTitle: Boolean): String {
        return if (title.seriesNumber != null && title.episodeNumber != null) {
            // With preferTitle and a non-blank title, the title text is used. Otherwise it is the
            // episode label plus the number, for example "<label> 5" for episode 5.
            val episodeName = if (preferTitle && title.title.isNullOrBlank().not()) {
                title.title
            } else {
                "${resourceProvider.getString(R.string.series_meta_data_episode)} ${title.episodeNumber}"
            }

            // The series number, episode number and a dash-prefixed episode name fill the
            // series_meta_data_name format.
            resourceProvider.getString(
                R.string.series_meta_data_name,
                title.seriesNumber,
                title.episodeNumber,
                "- $episodeName",
            )
        } else {
            ""
        }
    }

    companion object {
        /**
         * A null title or missing genres count as not Sport; only an exact first-genre match of
         * "Sport" returns true.
         */
        private fun isSportTitle(title: ProgrammePageTitleDomainEntity?) = title?.genres?.firstOrNull() == "Sport"
        /* Returns 'true' only if some title has a signed BSL version and BSL is enabled */
        private fun hasSignedBslVersion(isBSLEnabled: Boolean, programmeDetailsEntity: ProgrammePageDomainEntity) = programmeDetailsEntity.titles.any { it.getBslState() == TitleBslState.SIGNED_VERSION_AVAILABLE } && isBSLEnabled
    }
}
