/*
 * Turns a template component's feed type into one Rx Single by choosing a data source for that
 * type and wrapping the emitted list in a FeedTypeResult. Each branch reads from one or more
 * repositories or the category page use case, and most compose
 * schedulersApplier.applyIoToMainOnSingle() before emitting. The promoted and because-you-watched
 * branches join two sources with Single.zip, so either source failing fails the whole result.
 * Category branches share one path: fetch category pages through a coroutine bridged into Rx, pick
 * the named category, map its items to Programme or Production, then sort or filter. Branches that
 * depend on arguments read the component args or TemplateEngineArgs and emit
 * IllegalArgumentException when the value they need is missing.
 */
package com.valbelio.itvplayer.ui.template.feed

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.category.GetCategoryPageUseCase
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.entities.becauseyouwatched.BecauseYouWatched
import com.valbelio.itvplayer.entities.collections.SliderType
import com.valbelio.itvplayer.entities.feed.BecauseYouWatchedItemsWithProgramme
import com.valbelio.itvplayer.entities.feed.Category
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.PromotedFeed
import com.valbelio.itvplayer.entities.feed.Promotion
import com.valbelio.itvplayer.entities.feed.RecommendationItem
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository
import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.RecommendationsRepository
import com.valbelio.itvplayer.repositories.SliderRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.ui.library.extensions.containsFullSeries
import com.valbelio.itvplayer.ui.library.extensions.hasFullSeriesPromotion
import com.valbelio.itvplayer.ui.library.extensions.toLowerCase
import com.valbelio.itvplayer.ui.library.extensions.withoutFullSeriesPromotion
import com.valbelio.itvplayer.ui.template.components.ComponentFeedType
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine.TemplateEngineArgs
import com.valbelio.itvplayer.ui.template.types.FeedType
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.rxSingle

/**
 * Implementation of the [FeedResultMapper] interface. See that for details.
 */
class FeedResultMapperImpl(
    private val feedRepository: FeedRepository,
    private val productionRepository: ProductionRepository,
    private val userRepository: UserRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val schedulersApplier: SchedulersApplier,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val fullSeriesSliderRepository: FullSeriesSliderRepository,
    private val sliderRepository: SliderRepository,
    private val myListRepository: MyListRepository,
    private val becauseYouWatchedRepository: BecauseYouWatchedRepository,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val getCategoryPageUseCase: GetCategoryPageUseCase,
) : FeedResultMapper {
    /**
     * Dispatches on componentFeedType.type, and MOST_POPULAR and PROMOTED share getPromoted. An
     * unhandled type returns a failed Single rather than throwing, so callers always get a Single.
     * The trailing map only wraps successful lists in FeedTypeResult, and errors from any branch
     * pass through unchanged.
     */
    override fun getResultsForFeedType(
        componentFeedType: ComponentFeedType,
        args: TemplateEngineArgs?,
    ) = when (componentFeedType.type) {
        FeedType.MOST_POPULAR -> getPromoted()
        FeedType.CHANNELS -> getChannels(componentFeedType)
        FeedType.SHORT_FORM -> getSliderResults(SliderType.SHORT_FORM)
        FeedType.PROMOTED -> getPromoted()
        FeedType.PREMIUM -> getSliderResults(SliderType.PREMIUM)
        FeedType.RECOMMENDATIONS -> getRecommendationsIfRequired()
        FeedType.GENRE_1 -> getSliderResults(SliderType.GENRE_1)
        FeedType.GENRE_2 -> getSliderResults(SliderType.GENRE_2)
        FeedType.GENRE_3 -> getSliderResults(SliderType.GENRE_3)
        FeedType.GENRE_4 -> getSliderResults(SliderType.GENRE_4)
        FeedType.PROMOTED_1 -> getSliderResults(SliderType.PROMOTED_1)
        FeedType.PROMOTED_2 -> getSliderResults(SliderType.PROMOTED_2)
        FeedType.PROMOTED_3 -> getSliderResults(SliderType.PROMOTED_3)
        FeedType.PROMOTED_4 -> getSliderResults(SliderType.PROMOTED_4)
        FeedType.CONTINUE_WATCHING -> getContinueWatching()
        FeedType.PROGRAMMES_BY_CHANNEL -> getProgrammesByChannel(componentFeedType)
        FeedType.PRODUCTION -> getProduction(componentFeedType)
        FeedType.AUDIO_DESCRIBED -> getAudioDescribed()
        FeedType.MY_ITV -> getMyItvTabTitles()
        FeedType.FULL_SERIES -> getFullSeriesSliderResults()
        FeedType.MY_LIST -> getMyListSliderResults()
        FeedType.FEATURED -> getSliderResults(SliderType.FEATURED)
        FeedType.BECAUSE_YOU_WATCHED -> getBecauseYouWatchedSliderResults()
        FeedType.CATEGORIES -> getCategories()
        FeedType.CATEGORY_PROGRAMMES_SLIDER -> fetchCategoryProgrammesTopSlider(args)
        FeedType.CATEGORY_PROGRAMMES_GRID -> fetchCategoryProgrammesBottomGrid(args)
        FeedType.CATEGORY_KID_HOME_PROGRAMMES_GRID -> fetchKidHomeCategoryProgrammesGrid()
        else -> Single.error(
            IllegalArgumentException("Feed Type could not be handled : ${componentFeedType.type.name}")
        )
    }.map { FeedResultMapper.FeedTypeResult(it) }

    /**
     * Re-reads the user, so a missing user or null id gives NoSuchElementException. Repository
     * failures are swallowed by onErrorReturnItem and become an empty list.
     */
    private fun getRecommendations(): Single<List<RecommendationItem>> = userRepository.getUser()?.id?.let { id ->
        recommendationsRepository.getRecommendations(id)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .onErrorReturnItem(emptyList())
    } ?: Single.error(NoSuchElementException("Recommendations require a user"))

    /**
     * Gates the fetch on checkForRecommendations and returns an empty list, not an error, when no
     * user is present.
     */
    private fun getRecommendationsIfRequired(): Single<List<FeedResult>> {
        val user = userRepository.getUser()
            ?: return Single.just(emptyList<FeedResult>())

        // Errors from this check are not caught here, unlike fetch errors inside
        // getRecommendations, so a failing check fails the feed.
        return recommendationsRepository.checkForRecommendations(user.id)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .flatMap { shouldFetchRecommendations ->
                if (shouldFetchRecommendations) {
                    getRecommendations()
                } else {
                    Single.just(emptyList())
                }
            }
    }

    /**
     * Both sources are subscribed through the zip and combined only when both succeed.
     */
    private fun getPromoted(): Single<List<FeedResult>> {
        val fullSeriesPromotedProgrammes =
            fullSeriesSliderRepository.fetchProgrammes()
        val promotedFeed =
            feedRepository.getPromoted(premiumInfoProvider.hasActiveSubscription())

        // promotedFeedResultsProcess removes the full-series promotion when there are no
        // full-series programmes to back it. mergePromotionsAndProgrammes then slots the remaining
        // promotions into the programme list.
        return Single.zip(fullSeriesPromotedProgrammes, promotedFeed, promotedFeedResultsProcess())
            .map { feed ->
                mergePromotionsAndProgrammes(feed.promotions, feed.programmes)
            }
            .compose(schedulersApplier.applyIoToMainOnSingle())
    }

    /**
     * Pairs the because-you-watched recommendations with the full programme list so that
     * recommendation ids can be resolved to Programme objects.
     */
    private fun getBecauseYouWatchedSliderResults(): Single<List<BecauseYouWatchedItemsWithProgramme>> =
        Single.zip(
            becauseYouWatchedRepository.getBecauseYouWatchedRecommendations(),
            feedRepository.getAllProgrammes(),
            zipBecauseYouWatchedItemsWithProgrammes()
        ).compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * With no args, every channel is returned. Otherwise only channels whose lowercased name is in
     * the lowercased args are kept, in repository order. For example, args ["ITV2"] keeps a
     * channel named "itv2".
     */
    private fun getChannels(componentFeedType: ComponentFeedType) =
        feedRepository.getChannels()
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .map { channels ->
                val filter: List<String> = componentFeedType.args.map { it.toLowerCase() }

                if (componentFeedType.args.isEmpty())
                    return@map channels

                channels.filter { filter.contains(it.name.toLowerCase()) }
            }

    /**
     * Takes only the first emission of the continue-watching stream; an empty stream fails with
     * NoSuchElementException from firstOrError. After that list is delivered, a non-empty list
     * triggers a fire-and-forget getProductionById for the first item, and its result is
     * discarded. Failures from that call are logged, not propagated, whether they are thrown while
     * subscribing (runCatching) or emitted later (the error consumer).
     */
    private fun getContinueWatching() =
        continueWatchingRepository.getContinueWatchingItems()
            .doAfterNext { feedResults ->
                /* Effectively just run the return function of getProductionById without affecting the method output. */
                feedResults
                    .firstOrNull()
                    ?.let { feedResult ->
                        runCatching {
                            productionRepository.getProductionById(feedResult.productionId)
                                .subscribe({ }, {
                                    DebugLog.e(
                                        "FeedResultMapperImpl",
                                        "getProductionById for ${feedResult.productionId} failed"
                                    )
                                })
                        }
                            .onFailure {
                                DebugLog.e(
                                    "FeedResultMapperImpl",
                                    "getProductionById for ${feedResult.productionId} failed"
                                )
                            }
                    }
            }
            .firstOrError()
            .compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * Uses args[0] as the production id and emits a one-element list. Empty args give an
     * IllegalArgumentException.
     */
    private fun getProduction(componentFeedType: ComponentFeedType) =
        componentFeedType.args
            .firstOrNull()
            ?.let { productionId ->
                productionRepository.getProductionById(productionId)
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .map { listOf(it) }
            } ?: Single.error(IllegalArgumentException("args must contain a productionId at position 0"))


    /**
     * Matches args[0] against channel names case-insensitively and then loads that channel's
     * programmes. The error for an unknown channel lists every available channel name to aid
     * debugging.
     */
    private fun getProgrammesByChannel(componentFeedType: ComponentFeedType) =
        componentFeedType.args
            .firstOrNull()
            ?.toLowerCase()
            ?.let { paramName ->
                feedRepository.getChannels()
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .flatMap { channels ->
                        channels
                            .find { it.name.toLowerCase() == paramName }
                            ?.let { feedRepository.getChannelProgrammes(it).compose(schedulersApplier.applyIoToMainOnSingle()) }
                            ?: Single.error(IllegalArgumentException("Channel '$paramName' not found in ${channels.map { it.name }}"))
                    }
            }
            ?: Single.error(IllegalArgumentException("args must contain a channel name at position 0"))

    /**
     * Emits the repository's audio-described programme list unchanged.
     */
    private fun getAudioDescribed() =
        feedRepository.getADProgrammes().compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * Fetches full-series programmes only when the promoted feed carries a full-series promotion,
     * and otherwise emits an empty list. It reads the same subscription flag as getPromoted.
     */
    private fun getFullSeriesSliderResults() =
        feedRepository.getPromoted(premiumInfoProvider.hasActiveSubscription())
            .flatMap { promotedFeed ->
                when {
                    promotedFeed.hasFullSeriesPromotion() ->
                        fullSeriesSliderRepository.fetchProgrammes()
                    else -> Single.just<List<Programme>>(emptyList())
                }
            }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .flatMap { fullSeriesProgrammes ->
                Single.just(fullSeriesProgrammes)
            }

    /**
     * Like getContinueWatching, it takes only the first My List emission and fails if the stream
     * completes empty.
     */
    private fun getMyListSliderResults() =
        myListRepository.getMyList()
            .firstOrError()
            .compose(schedulersApplier.applyIoToMainOnSingle())

    private fun getSliderResults(sliderType: SliderType) =
        sliderRepository.getItems(sliderType)
            .compose(schedulersApplier.applyIoToMainOnSingle())

    /**
     * fromCallable checks the downloads flag when the Single is subscribed, not when it is built.
     * Downloads is added as a third tab only when that flag is true.
     */
    private fun getMyItvTabTitles() = Single.fromCallable {
        when (premiumInfoProvider.isDownloadsFeatureEnabled()) {
            true -> listOf(
                MyItvTab.ContinueWatching,
                MyItvTab.MyList,
                MyItvTab.Downloads,
            )

            else -> listOf(
                MyItvTab.ContinueWatching,
                MyItvTab.MyList
            )
        }
    }

    /**
     * Emits one Category per category page, using its name and an empty second field. A
     * non-Content use case response yields an empty list.
     */
    private fun getCategories(): Single<List<FeedResult>> {
        return getCategoryPageDomainEntities().map { domainEntities ->
            domainEntities.map { Category(it.categoryName, "") }
        }
    }

    /**
     * The category name must be non-null and non-empty after lowercasing. All items in that
     * category are emitted, sorted by title, with no cap.
     */
    private fun fetchCategoryProgrammesBottomGrid(
        args: TemplateEngineArgs?
    ) = args
        ?.let { TemplateEngine.getCategoryName(it) }
        ?.toLowerCase()
        ?.takeIf { it.isNotEmpty() }
        ?.let { categoryName ->
            getCategoryFeedResults(categoryName).map {
                sortedByTitle(it)
            }
        } ?: Single.error(
        IllegalArgumentException(
            "args must contain a category name in CategoryTemplateEngineArgs"
        )
    )

    /**
     * The category name must already be lowercase because it is compared against lowercased page
     * names. first throws NoSuchElementException when nothing matches, which fails the Single;
     * this also happens when the use case returned no pages.
     */
    private fun getCategoryFeedResults(categoryName: String): Single<List<FeedResult>> {
        return getCategoryPageDomainEntities()
            .map { domainEntities -> domainEntities.first { it.categoryName.toLowerCase() == categoryName } }
            .map { it.items }
            .map {
                // Items with a brand become Programme objects built from the brand. Otherwise the
                // legacy title's production is used, and items with neither are dropped by
                // mapNotNull.
                it.mapNotNull { categoryItemDomainEntity ->
                    categoryItemDomainEntity.brandDomainEntity?.let { brandDomainEntity ->
                        val lowercaseTitle = ""
                        val legacyId = brandDomainEntity.legacyId
                        val title = brandDomainEntity.title
                        val tier = brandDomainEntity.tier
                        val partnership =
                            brandDomainEntity.legacyTitleDomainEntity.production.programme.partnership
                        val contentOwner =
                            brandDomainEntity.legacyTitleDomainEntity.production.programme.contentOwner

                        // Fields the brand does not supply get fixed values: synopsis "", score 0,
                        // thumbnail null. The key comes from the brand's legacyId.
                        Programme(
                            key = legacyId,
                            lowercaseTitle = lowercaseTitle,
                            title = title,
                            synopsis = "",
                            production = brandDomainEntity.legacyTitleDomainEntity.production,
                            score = 0,
                            thumbnail = null,
                            tier = tier,
                            contentOwner = contentOwner,
                            partnership = partnership,
                        )
                    } ?: categoryItemDomainEntity.legacyTitleDomainEntity?.production
                }
            }
    }

    /**
     * Bridges the suspending use case into Rx with a null argument. Any non-Content response is
     * flattened to an empty list, so failures show up downstream as a missing category rather than
     * as an error here.
     */
    private fun getCategoryPageDomainEntities(): Single<List<CategoryPageDomainEntity>> =
        rxSingle {
            when (val domainResponse = getCategoryPageUseCase.invoke(null)) {
                is DomainResponse.Content -> domainResponse.result
                else -> emptyList()
            }
        }

    /**
     * Uses the same argument validation as the bottom grid, but produces a capped subset of the
     * category.
     */
    private fun fetchCategoryProgrammesTopSlider(
        args: TemplateEngineArgs?
    ) = args?.let { TemplateEngine.getCategoryName(it) }
        ?.toLowerCase()
        ?.takeIf { it.isNotEmpty() }
        ?.let { categoryName ->
            getCategoryFeedResults(categoryName).map {
                // The "ad" and "full series" categories yield an empty top slider. Other
                // categories sort by title before filtering and capping, so the 12 kept are the
                // first full-series programmes alphabetically. For example, 30 items with 15
                // full-series programmes give those 15 sorted, cut to 12.
                when (categoryName) {
                    "ad", "full series" -> {
                        emptyList()
                    }

                    else -> {
                        sortedByTitle(it)
                            .filterByFullSeries()
                            .take(
                                12
                            )
                    }
                }
            }
        } ?: Single.error(
        IllegalArgumentException(
            "args must contain a category name in CategoryTemplateEngineArgs"
        )
    )


    /**
     * Uses the KID_HOME_PAGE_FILTER constant, lowercased to "kids", to select the category, then
     * sorts it by title.
     */
    private fun fetchKidHomeCategoryProgrammesGrid() =
        getCategoryFeedResults(KID_HOME_PAGE_FILTER.toLowerCase()).map {
            sortedByTitle(it)
        }

    /**
     * The sort key depends on the subtype: Programme title, Production programmeTitle, otherwise
     * the item key. sortedBy is stable, so equal keys keep their input order.
     */
    private fun sortedByTitle(results: List<FeedResult>) = results.sortedBy {
        when (it) {
            is Programme -> it.title
            is Production -> it.programmeTitle
            else -> it.key
        }
    }

    /**
     * Keeps only Programme items whose containsFullSeries is true. Production and any other
     * subtype are always dropped.
     */
    private fun List<FeedResult>.filterByFullSeries(): List<FeedResult> = filter {
        when (it) {
            is Programme -> {
                it.containsFullSeries()
            }

            else -> false
        }
    }

    /**
     * Combines a list of [Promotion] items and a list of [Programme] items into a list of [FeedResult] items at a supplied position.
     *
     * @param promotions List<[Promotion]> A list of promotions
     * @param feed List<[Programme]> A list of programmes
     */
    private fun mergePromotionsAndProgrammes(
        promotions: List<Promotion>,
        feed: List<Programme>,
    ): List<FeedResult> = feed.toMutableList<FeedResult>().apply {
        // Promotions are inserted in list order, so each insert shifts the indices seen by later
        // ones. For example, feed [A,B,C] with positions 1 then 10 gives [A,P1,B,C,P10]. A
        // position past the current size is appended, and a negative position makes add throw.
        promotions.forEach { promotion ->
            if (promotion.position > size) add(promotion)
            else add(promotion.position, promotion)
        }
    }

    /**
     * Receives the zipped full-series programmes and promoted feed, and removes the full-series
     * promotion only when it is present and the programme list is empty.
     */
    private fun promotedFeedResultsProcess():
            BiFunction<List<Programme>, PromotedFeed, PromotedFeed> =
        BiFunction { fullSeriesProgrammes, feedResult ->
            if (fullSeriesProgrammes.isEmpty() &&
                feedResult.hasFullSeriesPromotion()
            ) feedResult.withoutFullSeriesPromotion()
            else feedResult
        }

    /**
     * Always emits exactly one wrapper, built from the watched programme and its resolved
     * recommendations. Recommendations keep their order, each resolves to the first programme with
     * the same programmeId, and those with no match are dropped.
     */
    private fun zipBecauseYouWatchedItemsWithProgrammes():
            BiFunction<BecauseYouWatched, List<Programme>, List<BecauseYouWatchedItemsWithProgramme>> =
        BiFunction { becauseYouWatched, programmes ->
            listOf(
                BecauseYouWatchedItemsWithProgramme(
                    becauseYouWatched.recommendations.mapNotNull { recommendation ->
                        programmes.find { programme -> programme.programmeId == recommendation.programmeId }
                    },
                    becauseYouWatched.watchedProgramme
                )
            )
        }

    /**
     * Holds the category name that fetchKidHomeCategoryProgrammesGrid lowercases before lookup.
     */
    private companion object {
        const val KID_HOME_PAGE_FILTER = "Kids"
    }
}
