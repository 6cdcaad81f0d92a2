/*
 * Builds flows of HomePageContent for the home screen from the page, most-popular,
 * recommendations, my-list, continue-watching, news, advertising-banner and world-cup sources.
 * There are three ways in: get() follows the current profile, getHomePageContent takes a
 * UserStatus, and get(account, subscriptionStatus) takes an Account. Each chooses between a
 * signed-out page, a full signed-in page and a kids page. Every row loader logs its failure
 * through logError and yields null or an empty list instead of failing. The exception is an empty
 * editorial list, which throws NoValidResultException inside the combine block and ends the flow.
 * The kids paths put the continue-watching row at the front of the editorial containers and leave
 * the continueWatching field null.
 */
package com.valbelio.itvplayer.core.domain.home

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.continuewatching.GetContinueWatchingStateUseCase
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.error.ItvException
import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.worldcup.GetWorldCupScheduleUseCase
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourneyType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import com.valbelio.itvplayer.common.flow.combine

import javax.inject.Inject

/**
 * Use case that assembles the content displayed on the home page, governed by the current account and
 * subscription state of the user.
 */
class GetHomePageContentUseCase @Inject constructor(
    private val pageRepository: PageRepository,
    private val mostPopularRepository: MostPopularRepository,
    private val containerMapper: ContainerMapper,
    private val advertisingBannerRepository: AdvertisingBannerRepository,
    private val userRepository: UserRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val myListRepository: MyListRepository,
    private val continueWatchingStateUseCase: GetContinueWatchingStateUseCase,
    private val worldCupScheduleUseCase: GetWorldCupScheduleUseCase,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val currentProfileObserver: CurrentProfileObserver,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val shortFormRepository: ShortFormRepository,
    private val devFlagsProvider: DevFlagsProvider,
) {

    /**
     * Returns the advertising banner.
     */
    private suspend fun advertisingBanner(userId: String?, subscriptionStatus: SubscriptionStatus): AdvertisingBanner? {
        // Only attempt to load the advertising banner if the user does not have a paid subscription.
        return if (subscriptionStatus is SubscriptionStatus.Subscribed) {
            // A subscribed status returns null without calling the repository.
            null
        } else {
            advertisingBannerRepository.getHomepageAdvertisingBanner(userId)
                .onFailure { logError("advertisingBanner", it) }
                .getOrNull()
        }
    }

    /**
     * Returns the editorial content, or an empty list when the page cannot be loaded.
     */
    private suspend fun editorialContent(pageId: String, kidsSafe: Boolean): List<TargetedContainer> {
        // A failed load is logged and becomes an empty list, which the combine blocks then turn
        // into NoValidResultException.
        return pageRepository.getPage(pageId, kidsSafe, Area.HOMEPAGE, false)
            .onFailure { logError("editorialContent", it) }
            .getOrNull()
            ?.targetedContainers
            .orEmpty()
    }

    /**
     * User, page id and the world-cup flag are read once when the flows are built. A later change
     * to any of them needs a new call to take effect. With no user, hasPaidSubscription is taken
     * as false when choosing the page id.
     */
    private fun getContent(profileId: String?): Flow<HomePageContent> {
        val user = userRepository.user
        val worldCupBannerEnabled = appConfigFlagReader.isWorldCupBannerEnabled
        val worldCupScheduleFlow = flow {
            // When the banner is disabled the schedule use case is not called, and null is
            // emitted.
            emit(if (worldCupBannerEnabled) worldCupScheduleUseCase() else null)
        }
        val bannerEnabledFlow = flowOf(worldCupBannerEnabled)
        val pageId = getHomePageId(user?.hasPaidSubscription ?: false)
        // Any error from the page flow is replaced by a single empty list, so the failure surfaces
        // as NoValidResultException in the combine block.
        val page = pageRepository.getPage(pageId, Area.HOMEPAGE, false)
            .map { it.targetedContainers }
            .catch { emitAll(flowOf(emptyList())) }
        val mostWatchContainer = flow {
            emit(mostWatched())
        }
        // Subscribers with an active premium subscription get no advertising banner.
        val advertisingBannerRow = if (premiumInfoProvider.hasActiveSubscription()) {
            flow<AdvertisingBanner?> {
                emit(null)
            }
        } else {
            flow {
                emit(
                    advertisingBannerRepository.getHomepageAdvertisingBanner(null)
                        .onFailure { logError("advertisingBanner", it) }
                        .getOrNull()
                )
            }
        }
        // The catch logs and then emits a null row, so combine below still receives a value for
        // this input when getMyList fails.
        val myListContent = myListRepository.getMyList().map { myList ->
            if (myList.isNotEmpty()) {
                // The row holds at most the first 20 list items; an empty list gives a null row.
                containerMapper.mapToTargetedContainer(
                    id = "myList",
                    name = "My List",
                    items = myList.take(20),
                )
            } else {
                null
            }
        }.catch { error ->
            logError("myListFlow", error)
            emit(null)
        }
        val personalisedContainer = flow {
            emit(recommendations(user))
        }
        // profileId is passed through as the continue-watching owner; get() supplies the active
        // profile's id, or null when there is none.
        val continueWatching = continueWatchingFlow(profileId)
        val newsContainer = flow {
            emit(getNewsHeadlines())
        }

        // The block gets one value from each of the nine inputs in this order. Every input except
        // page, myList and continueWatching is a one-shot flow that emits one value.
        return combine(
            bannerEnabledFlow,
            worldCupScheduleFlow,
            page,
            mostWatchContainer,
            advertisingBannerRow,
            myListContent,
            personalisedContainer,
            continueWatching,
            newsContainer,
        ) { bannerEnabled, worldCupSchedule, editorial, mostWatchedRow, banner, myList, recommendationsRows,
            continueWatchingRow, newsHeadlines ->
            if (editorial.isEmpty()) {
                // An empty editorial list fails the whole flow, even when every other row loaded.
                throw NoValidResultException
            }
            // Rail positions are read each time the block runs, not when the flows are built.
            val railPositions = appConfigFlagReader.homePageRailPositions
            // The schedule is null when the banner is disabled, so the live flag is false then. It
            // is true only when at least one match reports isLive.
            val isWorldCupMatchLive = worldCupSchedule?.matches?.any { it.isLive } == true
            HomePageContent(
                bannerEnabled,
                isWorldCupMatchLive,
                editorial,
                mostWatchedRow,
                myList = myList,
                recommendations = recommendationsRows,
                advertisingBanner = banner,
                continueWatching = continueWatchingRow,
                shortFormNews = newsHeadlines,
                railPositions = railPositions,
            )
        }
    }

    /**
     * Builds the kids home page from continue-watching items for the given profile id and the
     * fixed kids page. Page errors become an empty list here, and unlike getContent there is no
     * empty-editorial check, so the kids page can be emitted with no containers.
     */
    private fun getKidsContent(kidsId: String): Flow<HomePageContent> {
        userRepository.user
        val continueWatching = continueWatchingFlow(kidsId)
        // The kids page uses a fixed id.
        val itvKidsContentFlow = pageRepository.getPage("gRjlEZrnJEp6W0DEpItSd", Area.HOMEPAGE, false)
            .map { it.targetedContainers }
            .catch { emitAll(flowOf(emptyList())) }

        // combine emits only after both flows have produced a value, then again on each new value
        // from either one.
        return continueWatching.combine(itvKidsContentFlow) {
            continueWatchingRow, carouselRow ->
            HomePageContent(
                editorialContent = buildList {
                    // A null continue-watching row adds nothing. Otherwise it goes first: one row
                    // plus 5 page containers gives 6 editorial containers.
                    if (continueWatchingRow != null) {
                        add(continueWatchingRow)
                    }
                    addAll(carouselRow)
                },
                continueWatching = null,
                isKidsData = true,
            )
        }
    }

    /**
     * Returns the container of the top 10 most watched content.
     */
    private suspend fun mostWatched(): TargetedContainer? {
        // Requests 12 programmes from the repository; a failure is logged and gives a null row.
        return mostPopularRepository.getMostPopular(12)
            .onFailure { logError("mostWatched", it) }
            .getOrNull()
            ?.let { mostPopular ->
                containerMapper.mapToTargetedContainer(
                    id = "mostWatched",
                    name = "Top 10 Most Watched",
                    items = mostPopular.programmes,
                )
            }
    }

    /**
     * Returns a list of containers, one for each recommended row or tab.
     */
    private suspend fun recommendations(user: User?): List<TargetedContainer>? {
        // A null user selects the repository overload without a user. Each returned row or tab
        // becomes a container with id "recommended" plus its index (recommended0, recommended1,
        // and so on), a name that defaults to an empty string, and at most 12 items. An empty
        // result, like a failure, gives null.
        val key = RecommendationKey.RFY
        return (
            if (user == null) {
                recommendationsRepository.getRecommendations(key)
            } else {
                recommendationsRepository.getRecommendations(user, key)
            }
            )
            .onFailure { logError("recommendations", it) }
            .getOrNull()
            ?.mapIndexed { index, rowOrTab ->
                containerMapper.mapToTargetedContainer(
                    id = "$BASE_RECOMMENDED_ID_STRING$index",
                    name = rowOrTab.name.orEmpty(),
                    items = rowOrTab.items.take(12),
                )
            }
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Empty headlines give null rather than an empty row. Otherwise at most 13 items are kept and
     * a "View All" news onward journey is attached.
     */
    private suspend fun getNewsHeadlines(): TargetedContainer? {
        return shortFormRepository.getNewsHeadlines()
            .onFailure { logError("news headlines", it) }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { newsHeadlines ->
                containerMapper.mapToTargetedContainer(
                    id = NEWS_HEADLINES_COLLECTION_ID,
                    name = "ITV News",
                    items = newsHeadlines.take(13),
                    onwardJourney = OnwardJourney(
                        title = "View All",
                        onwardJourneyType = OnwardJourneyType.NEWS,
                    ),
                )
            }
    }

    /**
     * ItvException reports its status code and message; any other error reports its class name and
     * message, for example "Exception mostWatched: statusCode = 404 message = Not found".
     */
    private fun logError(fn: String, error: Throwable) {
        val errorMessage = when (error) {
            is ItvException -> "statusCode = ${error.code} message = ${error.message}"
            else -> "${error::class.java.name}: message = ${error.message}"
        }
        DebugLog.e("GetHomepageContentUseCase", "Exception $fn: $errorMessage")
    }

    fun continueWatchingFlow(kidsId: String?): Flow<TargetedContainer?> {
        // An empty list gives a null row and a non-empty one keeps at most 12 items. The catch
        // logs and emits a null row, and after an error no further rows arrive.
        return continueWatchingStateUseCase.getContinueWatchingItems(kidsId)
            .map {
                if (it.isNotEmpty()) {
                    // Every continue-watching row uses CONTINUE_WATCHING_COLLECTION_ID, whichever
                    // profile id was passed.
                    containerMapper.mapToTargetedContainer(
                        id = CONTINUE_WATCHING_COLLECTION_ID,
                        name = "Continue Watching",
                        items = it.take(12),
                    )
                } else {
                    null
                }
            }
            .catch { error ->
                logError("continueWatchingFlow", error)
                emit(null)
            }
    }

    /**
     * Each input here is a one-shot flow that emits a single value. There is no my-list row and no
     * continue-watching row, and the page id depends only on whether the status is Subscribed.
     */
    fun getLoggedOutContent(subscriptionStatus: SubscriptionStatus): Flow<HomePageContent> {
        val worldCupBannerEnabled = appConfigFlagReader.isWorldCupBannerEnabled
        val worldCupFlow = flow {
            emit(if (worldCupBannerEnabled) worldCupScheduleUseCase() else null)
        }
        val page = flow {
            // The page is loaded with kidsSafe false. A failure gives an empty list, which makes
            // the block throw NoValidResultException.
            emit(editorialContent(getHomePageId(subscriptionStatus is SubscriptionStatus.Subscribed), false))
        }
        val mostWatchedRow = flow {
            emit(mostWatched())
        }
        val recommendationsRow = flow {
            val recommendations = recommendations(null)
            emit(recommendations)
        }
        val advertisingBannerRow = flow {
            // The banner is requested with no user id and skipped entirely for subscribed users.
            val banner = advertisingBanner(null, subscriptionStatus)
            emit(banner)
        }
        val newsHeadlines = flow {
            emit(getNewsHeadlines())
        }
        return combine(
            flowOf(worldCupBannerEnabled),
            worldCupFlow,
            page,
            mostWatchedRow,
            recommendationsRow,
            advertisingBannerRow,
            newsHeadlines,
        ) { bannerEnabled, worldCupSchedule, editorial, mostWatched, recommendations, banner, news ->
            if (editorial.isEmpty()) {
                // As in getContent, a missing or failed editorial page fails the flow instead of
                // emitting a partial page.
                throw NoValidResultException
            }
            val railPositions = appConfigFlagReader.homePageRailPositions
            val isWorldCupMatchLive = worldCupSchedule?.matches?.any { it.isLive } == true
            HomePageContent(
                bannerEnabled,
                isWorldCupMatchLive,
                editorial,
                mostWatched,
                recommendations = recommendations,
                advertisingBanner = banner,
                continueWatching = null,
                shortFormNews = news,
                railPositions = railPositions,
            )
        }
    }

    /**
     * Dev flags are checked in this order and the first enabled one wins. For example, with both
     * STAGING_ENDPOINTS and PLATFORM_SPECIFIC_DISPLAY enabled, HOMEPAGE_ID_STAGING is returned.
     * The paid-subscription choice applies only when none of the three flags is enabled.
     */
    fun getHomePageId(hasPaidSubscription: Boolean): String = when {
        devFlagsProvider.isDevFlagEnabled(DevFlags.HOMEPAGE_COLLECTION_RAILS) -> HOMEPAGE_ID
        devFlagsProvider.isDevFlagEnabled(DevFlags.STAGING_ENDPOINTS) -> HOMEPAGE_ID_STAGING
        devFlagsProvider.isDevFlagEnabled(DevFlags.PLATFORM_SPECIFIC_DISPLAY) -> HOMEPAGE_ID_GROUP
        hasPaidSubscription -> "3ePhSZ99oZYJCEiPGo7Tjf"
        else -> "5XWogs4WuTogO8d7PwIlGR"
    }

    /**
     * The home page for a user status: a signed-in user's page for the current profile (the kids page
     * on a child profile), the signed-out page otherwise; nothing while the status is loading.
     */
    fun getHomePageContent(userStatus: UserStatus): Flow<HomePageContent> = when (userStatus) {
        is UserStatus.Loading -> emptyFlow()
        is UserStatus.SignedOut -> getLoggedOutContent(premiumInfoProvider.subscriptionStatus)
        is UserStatus.SignedIn -> when (val profile = currentProfileObserver.currentProfile.value) {
            is ChildProfile -> getKidsContent(profile.id)
            else -> getContent(null)
        }
    }

    /**
     * Loading and LoggedOut accounts, and a LoggedIn account with no active profile, all get the
     * signed-out page for the given subscription status. A child profile gets the kids page, and
     * any other profile gets the full signed-in page.
     */
    fun get(account: Account, subscriptionStatus: SubscriptionStatus): Flow<HomePageContent> {
        return when (account) {
            is Account.Loading -> {
                getLoggedOutContent(subscriptionStatus)
            }

            is Account.LoggedOut -> {
                getLoggedOutContent(subscriptionStatus)
            }

            is Account.LoggedIn -> {
                // The early return leaves get directly with the signed-out flow, skipping the
                // profile branches below.
                val activeProfile = account.activeProfile
                    ?: return getLoggedOutContent(subscriptionStatus)

                if (account.isChildProfileActive) {
                    // The kids rows are keyed by the active profile's id. Here the kids page is a
                    // one-shot suspend load, so only the continue-watching side can emit updates.
                    val continueWatching = continueWatchingFlow(activeProfile.id)
                    val hasPaidSubscription = account.user.hasPaidSubscription
                    val itvKidsContentFlow = flow {
                        emit(editorialContent("gRjlEZrnJEp6W0DEpItSd", hasPaidSubscription))
                    }

                    // The continue-watching row, when present, is placed ahead of the kids page
                    // containers, as in getKidsContent.
                    continueWatching.combine(itvKidsContentFlow) { continueWatchingRow, itvKidsContent ->
                        HomePageContent(
                            editorialContent = buildList {
                                if (continueWatchingRow != null) {
                                    add(continueWatchingRow)
                                }
                                addAll(itvKidsContent)
                            },
                            continueWatching = null,
                            isKidsData = true,
                        )
                    }
                } else {
                    // The page id comes from the passed subscription status rather than the user's
                    // own flag, while the banner and recommendations use this account's user.
                    val user = account.user
                    val worldCupBannerEnabled = appConfigFlagReader.isWorldCupBannerEnabled
                    val worldCupFlow = flow {
                        emit(if (worldCupBannerEnabled) worldCupScheduleUseCase() else null)
                    }
                    val page = flow {
                        emit(editorialContent(getHomePageId(subscriptionStatus is SubscriptionStatus.Subscribed), false))
                    }
                    val mostWatchedRow = flow {
                        emit(mostWatched())
                    }
                    val advertisingBannerRow = flow {
                        emit(advertisingBanner(user.id, subscriptionStatus))
                    }
                    val myListContent = myListRepository.getMyList().map { myList ->
                        if (myList.isNotEmpty()) {
                            containerMapper.mapToTargetedContainer(
                                id = "myList",
                                name = "My List",
                                items = myList.take(20),
                            )
                        } else {
                            null
                        }
                    }.catch { throwable ->
                        logError("myListFlow", throwable)
                        emit(null)
                    }
                    val personalisedRow = flow {
                        emit(recommendations(user))
                    }
                    // Continue watching is requested with a null profile id on this path.
                    val continueWatching = continueWatchingFlow(null)
                    val newsFlow = flow {
                        emit(getNewsHeadlines())
                    }
                    return combine(
                        flowOf(worldCupBannerEnabled),
                        worldCupFlow,
                        page,
                        mostWatchedRow,
                        advertisingBannerRow,
                        myListContent,
                        personalisedRow,
                        continueWatching,
                        newsFlow,
                    ) { bannerEnabled, worldCupSchedule, editorial, mostWatched, banner, myList, recommendationsRows,
                        continueWatchingRow, newsHeadlines ->
                        if (editorial.isEmpty()) {
                            // An empty editorial list ends this flow with NoValidResultException.
                            throw NoValidResultException
                        }
                        val railPositions = appConfigFlagReader.homePageRailPositions
                        val isWorldCupMatchLive = worldCupSchedule?.matches?.any { it.isLive } == true
                        HomePageContent(
                            bannerEnabled,
                            isWorldCupMatchLive,
                            editorial,
                            mostWatched,
                            myList = myList,
                            recommendations = recommendationsRows,
                            advertisingBanner = banner,
                            continueWatching = continueWatchingRow,
                            shortFormNews = newsHeadlines,
                            railPositions = railPositions,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns a [Flow] that emits the states of the home page.
     */
    fun get(): Flow<HomePageContent> = currentProfileObserver
        .currentProfile
        .transformLatest { activeProfile ->
            val flow = if (activeProfile is ChildProfile) {
                // transformLatest cancels the collection of the previous profile's page when a new
                // profile arrives, so only the latest profile's content is emitted.
                getKidsContent(activeProfile.id)
            } else {
                // A null profile builds the full signed-in page with a null continue-watching
                // owner.
                getContent(activeProfile?.id)
            }
            // emitAll keeps forwarding this profile's page until it ends or the next profile value
            // cancels it.
            emitAll(flow)
        }

    companion object {
        /**
         * The page ids are returned by getHomePageId when the matching dev flag is enabled.
         */
        const val HOMEPAGE_ID_GROUP = "2XshUSlihTt5izgoddFauf"
        const val HOMEPAGE_ID_STAGING = "6c3R2lzjEJfFnfcIVmaqrB"
        const val HOMEPAGE_ID = "28U7rqTsq5T9IyuMewX1Tb"
        /**
         * These are container ids given to the continue-watching row, the news row and, with an
         * index appended, the recommendation rows.
         */
        const val CONTINUE_WATCHING_COLLECTION_ID = "continueWatching"
        const val NEWS_HEADLINES_COLLECTION_ID = "newsShortForm"
        const val BASE_RECOMMENDED_ID_STRING = "recommended"
    }
}
