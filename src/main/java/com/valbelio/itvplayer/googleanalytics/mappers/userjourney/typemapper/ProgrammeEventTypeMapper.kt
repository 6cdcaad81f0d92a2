/*
 * Turns programme-page user journey events into GaEvent objects, each pairing an EventType with a
 * GaMap of string parameters for analytics. mapEvent switches on the sealed event type and either
 * fills a map inline or hands off to one of three builders. buildProgrammeEventMap serves button
 * clicks tied to a Production, buildTitleItemMap serves episode tile clicks and impressions, and
 * buildMoreLikeThisMap serves recommendation tiles. Every map starts from
 * gaMapUtils.addInitialParameters(), and further keys are set on it. Genre, content type and title
 * formatting go through extensions scoped to the injected GaMapUtils, which is the only state the
 * class holds.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.AboutThisEpisodeButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.MyListButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeDownloadButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeDownloadRemovedButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeDownloadedButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeMoreLikeThisTileView
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammePlayClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeShareTargetClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeTabClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeTitleClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeTitleImpression
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeUpsellBannerClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.ProgrammeUpsellButtonClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProgrammeUserJourneyEvent.SeriesTabClick
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenName
import com.valbelio.itvplayer.googleanalytics.helpers.getScreenType
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

import javax.inject.Inject

/**
 * Receives gaMapUtils by injection. It supplies the base parameter map and the with(gaMapUtils)
 * extensions used throughout, and nothing else is kept between calls.
 */
class ProgrammeEventTypeMapper @Inject constructor(private val gaMapUtils: GaMapUtils) :
    EventTypeMapper<ProgrammeUserJourneyEvent> {
    /**
     * Dispatches on the concrete event subtype, and each branch returns a GaEvent, so null is
     * never produced here even though the return type allows it. Button and tab clicks use
     * CLICK_EVENT, tile taps use SELECT_ITEM, tile impressions use VIEW_ITEM and the share target
     * uses SHARE_EVENT.
     */
    override fun mapEvent(event: ProgrammeUserJourneyEvent): GaEvent? {
        return when (event) {
            is ProgrammeDownloadButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // A null buttonValue falls back to "download", so button_name is set even when the
                // event carries no label.
                val eventItem =
                    buildProgrammeEventMap(
                        event.production,
                        event.buttonValue ?: DOWNLOAD,
                        event.screenVariant,
                    )
                GaEvent(eventType, eventItem)
            }

            is ProgrammeDownloadedButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // This branch reads no production data. It only adds sub_navigation "downloads",
                // button_name "downloaded" and an optional screen_variant to the base map.
                val eventItem = gaMapUtils.addInitialParameters()

                eventItem["sub_navigation"] = GaMap.TrackableType.STRING( DOWNLOADS)
                eventItem["button_name"] = GaMap.TrackableType.STRING( DOWNLOADED)

                // When the event has no variant, screen_variant is left out entirely rather than
                // written as an empty value.
                event.screenVariant?.also {
                    eventItem["screen_variant"] = GaMap.TrackableType.STRING(
                        it.lowercaseHyphenate(),
                    )
                }

                GaEvent(eventType, eventItem)
            }

            is ProgrammeDownloadRemovedButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // Same shape as the download click, with "delete" as the fallback label when
                // buttonValue is null.
                val eventItem =
                    buildProgrammeEventMap(
                        event.production,
                        event.buttonValue ?: DELETE,
                        event.screenVariant,
                    )
                GaEvent(eventType, eventItem)
            }

            is ProgrammeUpsellBannerClick -> {
                val eventType = EventType.CLICK_EVENT
                // The upsell banner carries no programme details; only button_name is added to the
                // base parameters.
                val eventItem = gaMapUtils.addInitialParameters()
                eventItem["button_name"] = GaMap.TrackableType.STRING(UPSELL_BANNER)
                GaEvent(eventType, eventItem)
            }

            is ProgrammePlayClick -> {
                val eventType = EventType.CLICK_EVENT
                // buttonValue is passed through with no fallback, so here it has to be a non-null
                // String to match the buildProgrammeEventMap parameter.
                val eventItem =
                    buildProgrammeEventMap(
                        event.production,
                        event.buttonValue,
                        event.screenVariant,
                    )
                GaEvent(eventType, eventItem)
            }

            is MyListButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // The label names the action the button offers. A programme already added is
                // tracked as "remove", otherwise as "add to list". No screen variant is recorded
                // for this button.
                val eventItem =
                    buildProgrammeEventMap(
                        event.production,
                        if (event.added) REMOVE else ADD_TO_LIST,
                        screenVariant = null,
                    )
                GaEvent(eventType, eventItem)
            }

            is AboutThisEpisodeButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // Uses the fixed label "about this episode", with no screen variant.
                val eventItem =
                    buildProgrammeEventMap(
                        event.production,
                        ABOUT_THIS_EPISODE,
                        screenVariant = null,
                    )
                GaEvent(eventType, eventItem)
            }

            is SeriesTabClick -> {
                val eventType = EventType.CLICK_EVENT
                // The title is formatted in two steps, formatParamValue and then
                // formatProgrammeTitle. If either step returns null, the programme key is left
                // unset.
                val formattedParamValue = formatParamValue(event.programme.title)
                val eventItem = gaMapUtils.addInitialParameters()

                with(gaMapUtils) { event.programme.getGenreForAnalytics() }?.also {
                    eventItem["genre"] = GaMap.TrackableType.STRING(it)
                }

                formattedParamValue?.also {
                    with(gaMapUtils) { it.formatProgrammeTitle() }?.also { formattedString ->
                        eventItem["programme"] = GaMap.TrackableType.STRING(formattedString)
                    }
                }

                // content_id prefers the ccid and falls back to programmeId here, whereas the
                // production-based maps fall back to productionId.
                eventItem["content_id"] = GaMap.TrackableType.STRING(
                    event.programme.ccid ?: event.programme.programmeId,
                )
                eventItem["content_type_itv"] = GaMap.TrackableType.STRING(
                    with(gaMapUtils) { event.programme.tier.toContentType() },
                )
                // Any tab name other than "Other episodes" has its spaces turned into hyphens, and
                // the comparison is exact and case-sensitive. For example, "Series 2" becomes
                // "Series-2" and then "series-2" after the lowercase below, while "Other episodes"
                // maps to "series-others".
                val moduleName = if (event.tabName != OTHER_EPISODES) {
                    event.tabName.replace(" ", "-")
                } else {
                    "series-others"
                }
                eventItem["tab_container"] = GaMap.TrackableType.STRING(
                    moduleName.lowercase(),
                )
                event.screenVariant?.also {
                    eventItem["screen_variant"] = GaMap.TrackableType.STRING(
                        it.lowercaseHyphenate(),
                    )
                }

                GaEvent(eventType, eventItem)
            }

            is ProgrammeTitleClick -> {
                // Tile taps and tile impressions share buildTitleItemMap and differ only in the
                // event type.
                val eventType = EventType.SELECT_ITEM
                val eventItem = buildTitleItemMap(
                    event.production,
                    event.index,
                    event.tabName,
                    event.moduleName,
                )
                GaEvent(eventType, eventItem)
            }

            is ProgrammeTitleImpression -> {
                val eventType = EventType.VIEW_ITEM
                val eventItem = buildTitleItemMap(
                    event.production,
                    event.index,
                    event.tabName,
                    event.moduleName,
                )
                GaEvent(eventType, eventItem)
            }

            is ProgrammeTabClick -> {
                val eventType = EventType.CLICK_EVENT
                val eventItem = gaMapUtils.addInitialParameters()

                // The tab name feeds three keys. sub_navigation and screen_variant go through
                // lowercaseHyphenate, while button_name is only lowercased and so keeps any
                // spaces; for example, "More Episodes" gives button_name "more episodes".
                eventItem["sub_navigation"] = GaMap.TrackableType.STRING(
                    event.tabName.lowercaseHyphenate(),
                )
                eventItem["button_name"] = GaMap.TrackableType.STRING(
                    event.tabName.lowercase(),
                )
                eventItem["screen_variant"] = GaMap.TrackableType.STRING(
                    event.tabName.lowercaseHyphenate(),
                )

                GaEvent(eventType, eventItem)
            }

            is ProgrammeMoreLikeThisTileView -> {
                val eventType = EventType.VIEW_ITEM
                // Recommendation tile views and clicks build the same map from index, item and tab
                // name, so the two events differ only in type.
                val eventItem = buildMoreLikeThisMap(
                    event.index,
                    event.item,
                    event.tabName,
                )

                GaEvent(eventType, eventItem)
            }

            is ProgrammeMoreLikeThisTileClick -> {
                val eventType = EventType.SELECT_ITEM
                val eventItem = buildMoreLikeThisMap(
                    event.index,
                    event.item,
                    event.tabName,
                )

                GaEvent(eventType, eventItem)
            }

            is ProgrammeShareTargetClick -> {
                val eventType = EventType.SHARE_EVENT

                // Screen name and screen type are both derived from the production, with the same
                // pair of flags, false then true.
                val screenName = getScreenName(
                    event.production.titleType,
                    event.production.ccid,
                    event.production.programmeId,
                    event.production.programmeTitle,
                    false,
                    true,
                )
                val screenType = getScreenType(
                    event.production,
                    false,
                    true,
                )
                val production = event.production
                val targetAppName = event.targetAppName
                val formattedParamValue = formatParamValue(production.programmeTitle)
                // screen_format is fixed to "popup" and method to "video". content_type holds the
                // name of the app chosen as share target, which is separate from content_type_itv,
                // the type derived from the tier.
                val eventItem = gaMapUtils.addInitialParameters().also {
                    it["screen_name"] = GaMap.TrackableType.STRING(
                        screenName,
                    )
                    it["screen_type"] = GaMap.TrackableType.STRING(
                        screenType,
                    )
                    it["screen_format"] = GaMap.TrackableType.STRING("popup")
                    it["content_type"] = GaMap.TrackableType.STRING(
                        targetAppName,
                    )
                    it["method"] = GaMap.TrackableType.STRING("video")

                    with(gaMapUtils) { production.getGenreForAnalytics() }?.also { genreAnalytics ->
                        it["genre"] = GaMap.TrackableType.STRING(genreAnalytics)
                    }

                    formattedParamValue?.also { titleFormattedParamValue ->
                        with(gaMapUtils) { titleFormattedParamValue.formatProgrammeTitle() }?.also { formattedString ->
                            it["programme"] = GaMap.TrackableType.STRING(formattedString)
                        }
                    }

                    it["content_id"] = GaMap.TrackableType.STRING(
                        production.ccid ?: production.productionId,
                    )
                    it["content_type_itv"] = GaMap.TrackableType.STRING(
                        with(gaMapUtils) { production.tier.toContentType() },
                    )

                    // Episode and series values pass through toInt() before becoming text, so the
                    // map holds whole-number digits. A missing episode leaves the key out.
                    production.episode?.also { episode ->
                        it["episode"] = GaMap.TrackableType.STRING(
                            episode.toInt().toString(),
                        )
                    }

                    // Follows the same series rule as buildProgrammeEventMap. A special with no
                    // series, in a programme that has series, is sent as "others"; otherwise the
                    // series number is sent when present.
                    if (production.isSpecialWithoutSeries()) {
                        it["series"] = GaMap.TrackableType.STRING(OTHERS)
                    } else {
                        production.series?.also { series ->
                            it["series"] = GaMap.TrackableType.STRING(
                                series.toInt().toString(),
                            )
                        }
                    }
                }

                GaEvent(eventType, eventItem)
            }

            is ProgrammeUpsellButtonClick -> {
                val eventType = EventType.CLICK_EVENT
                // This branch reports the fixed label "watch ad-free" and ignores any label the
                // event might carry.
                val eventItem = buildProgrammeEventMap(
                    event.production,
                    WATCH_AD_FREE,
                    event.screenVariant,
                )
                GaEvent(eventType, eventItem)
            }
            // No else clause needed as ProgrammeUserJourneyEvent is sealed class
        }
    }

    /**
     * Builds the item map for an episode or film tile, passing index as the tile's place while the
     * list position stays fixed at 1. itemEpisodeId falls back to productionId when episodeId is
     * null or empty. itemListType is "films" for a Film and "episode_list" for everything else.
     * itemListName joins "EpisodeList" with the title, its hyphens turned into underscores, so a
     * formatted title "a-b" gives "EpisodeList-a_b".
     */
    private fun buildTitleItemMap(
        production: Production,
        index: Int,
        tabName: String?,
        moduleName: String?,
    ): GaMap {
        // A null formatted title becomes an empty string, so the replace calls below always have a
        // value to work on.
        val formattedParamValue = formatParamValue(production.programmeTitle) ?: ""
        val eventItem = gaMapUtils.addInitialParameters()
        eventItem["module_name"] = GaMap.TrackableType.STRING(
            buildModuleName(production, moduleName),
        )

        with(gaMapUtils) { production.getGenreForAnalytics() }?.also {
            eventItem["genre"] = GaMap.TrackableType.STRING(it)
        }
        // item_variant uses "_" as the separator while module_name above uses "-". So the same
        // module is sent as "series-3" in one key and "series_3" in the other.
        with(gaMapUtils) { eventItem.addItemParameters(
            itemId = production.ccid ?: production.productionId,
            itemName = formattedParamValue.replace("-", "_"),
            itemType = production.titleType.toString(),
            itemCategory = production.categories.firstOrNull(),
            itemComponentType = buildModuleName(production, moduleName, "_"),
            index = index,
            tier = production.tier,
            itemSeries = if (production.isSpecialWithoutSeries()) {
                // Specials counted under "others" send no series number as an item parameter, even
                // though module_name above still reads "series-others".
                null
            } else {
                production.series
            },
            itemEpisodeId = production.episodeId.takeIf { !it.isNullOrEmpty() }
                ?: production.productionId,
            itemFeed = VERTICAL_EPISODE,
            itemListName = "$EPISODELIST-${formattedParamValue.replace("-", "_")}",
            itemListType = (if (production.titleType == TitleType.Film) "films" else "episode-list").replace(
                "-",
                "_",
            ),
            itemListPosition = 1,
        ) }
        // screen_variant here comes from the tab name and is skipped when no tab name is given.
        tabName?.also {
            eventItem["screen_variant"] = GaMap.TrackableType.STRING(
                it.lowercaseHyphenate(),
            )
        }
        return eventItem
    }

    /**
     * The tab name is sent three times: as module_name, as item_variant and as screen_variant.
     * The resolved genre is reused as item_category2, and item_id is the ccid with no fallback.
     */
    private fun buildMoreLikeThisMap(
        index: Int,
        production: RecommendationItem,
        tabName: String,
    ): GaMap {
        val eventItem = gaMapUtils.addInitialParameters()
        // The genre is resolved once. When it is null, the genre key is left out and null is
        // passed as itemCategory.
        val genre = with(gaMapUtils) { production.getGenreForAnalytics() }
        val formattedParamValue = formatParamValue(production.title) ?: ""

        eventItem["module_name"] = GaMap.TrackableType.STRING(
            tabName.lowercaseHyphenate(),
        )

        genre?.also {
            eventItem["genre"] = GaMap.TrackableType.STRING(it)
        }
        // Series and episode id are passed as null. The list name uses hyphens
        // ("more-like-this-v2") while the list type uses underscores ("more_like_this_grid"). A
        // time-dependent tag, if present, is snakecased and lowercased.
        with(gaMapUtils) { eventItem.addItemParameters(
            itemId = production.ccid,
            itemName = formattedParamValue.replace("-", "_"),
            itemType = production.contentType.toString().lowercase(),
            itemCategory = genre,
            itemComponentType = tabName.lowercaseHyphenate(),
            index = index,
            tier = production.tier,
            itemSeries = null,
            itemEpisodeId = null,
            itemFeed = GRID_STANDARD,
            itemListName = MORELIKETHIS_GRID,
            itemListType = MORELIKETHIS_LIST_TYPE,
            itemListPosition = 1,
            timeDependantTag = production.timeDependentTag?.snakecase()?.lowercase(),
        ) }

        eventItem["screen_variant"] = GaMap.TrackableType.STRING(
            tabName.lowercaseHyphenate(),
        )
        return eventItem
    }

    /**
     * Shared builder for button clicks tied to a production. It adds genre and programme when they
     * resolve, then button_name, episode, content_id (ccid, else productionId), content_type_itv
     * from the tier, series, and screen_variant when given. For example, episode 4 of series 3
     * gives episode "4" and series "3". A special with series null, in a programme with 2
     * available series, gives series "others".
     */
    private fun buildProgrammeEventMap(
        production: Production,
        buttonValue: String,
        screenVariant: String?,
    ): GaMap {
        val formattedParamValue = formatParamValue(production.programmeTitle)
        val eventItem = gaMapUtils.addInitialParameters()

        with(gaMapUtils) { production.getGenreForAnalytics() }?.also {
            eventItem["genre"] = GaMap.TrackableType.STRING(it)
        }

        formattedParamValue?.also {
            with(gaMapUtils) { formattedParamValue.formatProgrammeTitle() }?.also { formattedString ->
                eventItem["programme"] = GaMap.TrackableType.STRING(formattedString)
            }
        }

        eventItem["button_name"] = GaMap.TrackableType.STRING(
            buttonValue,
        )

        production.episode?.also { episode ->
            eventItem["episode"] = GaMap.TrackableType.STRING(
                episode.toInt().toString(),
            )
        }

        eventItem["content_id"] = GaMap.TrackableType.STRING(
            production.ccid ?: production.productionId,
        )
        eventItem["content_type_itv"] = GaMap.TrackableType.STRING(
            with(gaMapUtils) { production.tier.toContentType() },
        )

        // The special check must come before the plain series lookup. A qualifying special has
        // series null, so the lookup alone would send no series key.
        if (production.isSpecialWithoutSeries()) {
            eventItem["series"] = GaMap.TrackableType.STRING(OTHERS)
        } else {
            production.series?.also { series ->
                eventItem["series"] = GaMap.TrackableType.STRING(
                    series.toInt().toString(),
                )
            }
        }
        screenVariant?.also {
            eventItem["screen_variant"] = GaMap.TrackableType.STRING(
                it.lowercaseHyphenate(),
            )
        }

        return eventItem
    }

    // A special outside any series of a programme that has series is tracked under "others".
    private fun Production.isSpecialWithoutSeries(): Boolean =
        this.titleType == TitleType.Special && this.series == null && this.programme.numberOfAvailableSeries != null && this.programme.numberOfAvailableSeries!! > 0

    /**
     * If the caller gives a module name, its hyphens are swapped for the separator, so "top-picks"
     * with "_" gives "top_picks". Without one, the name is "series" plus the separator plus the
     * series number, or "others" for a special outside any series; series 3 with "_" gives
     * "series_3". Only this fallback is lowercased, so a given module name keeps its case.
     */
    private fun buildModuleName(
        production: Production,
        moduleName: String?,
        separator: String = "-",
    ) =
        moduleName?.replace("-", separator)
            ?: "series$separator${if (production.isSpecialWithoutSeries()) OTHERS else production.series}".lowercase()

    /**
     * Mostly labels and identifiers written out as parameter values. OTHER_EPISODES is the
     * exception: it is compared against incoming tab names.
     */
    companion object {
        const val ABOUT_THIS_EPISODE = "about this episode"
        const val ADD_TO_LIST = "add to list"
        const val REMOVE = "remove"
        const val DOWNLOAD = "download"
        const val DOWNLOADED ="downloaded"
        const val OTHERS = "others"
        const val DELETE = "delete"
        const val WATCH_AD_FREE = "watch ad-free"
        const val OTHER_EPISODES = "Other episodes"
        const val UPSELL_BANNER = "upsell banner"
        // Keeps its mixed case in itemListName, since no lowercase is applied there.
        const val EPISODELIST = "EpisodeList"
        const val MORELIKETHIS_LIST_TYPE = "more_like_this_grid"
        const val VERTICAL_EPISODE = "vertical_episode"
        const val MORELIKETHIS_GRID = "more-like-this-v2"
        const val DOWNLOADS = "downloads"
        const val GRID_STANDARD = "grid_standard"
        const val SHARE = "share"
    }
}
