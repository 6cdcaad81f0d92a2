/*
 * Builds the home page as a stream that is rebuilt whenever the current profile changes, with a
 * loading state followed by either the children's layout or the full default layout. Each row
 * comes from its own repository source; RxJava sources are bridged to coroutines with toFlowable
 * and asFlow. Every row except the child content one catches its own errors and emits null or an
 * empty list, so a failing row drops out instead of ending the stream. A layout becomes an error
 * only when its required row (editorial or child content) is empty.
 */
package com.valbelio.itvplayer.home

import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository
import com.valbelio.itvplayer.repositories.ChildContentRepository
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.repositories.RecommendationsRepository
import com.valbelio.itvplayer.repositories.TargetedContainerRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.utils.combine
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow

class GetHomePageContentUseCase @Inject constructor(
    private val containerRepository: TargetedContainerRepository,
    private val feedRepository: FeedRepository,
    private val containerMapper: ContainerMapper,
    private val advertisingBannerRepository: AdvertisingBannerRepository,
    private val userRepository: UserRepository,
    private val recommendationsRepository: RecommendationsRepository,
    private val myListRepository: MyListRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val currentProfileObserver: CurrentProfileObserver,
    private val childContentRepository: ChildContentRepository,
    private val becauseYouWatchedRepository: BecauseYouWatchedRepository,
    private val premiumInfoProvider: PremiumInfoProvider
) {

    /**
     * transformLatest cancels the previous profile's row flows when a new profile arrives, so rows
     * built for an earlier profile stop emitting after the switch. Loading is merged alongside the
     * row content so consumers see a loading state for each profile change.
     */
    fun get(): Flow<DomainResponse<HomePageContent>> {
        return currentProfileObserver.currentProfile
            .transformLatest { profile ->
                emitAll(
                    merge(
                        flowOf(DomainResponse.Loading),
                        if (profile is ChildProfile) {
                            getKidsContent()
                        } else {
                            getDefaultContent()
                        }
                    )
                )
            }
    }

    /**
     * combine emits nothing until both rows have emitted once, then re-emits whenever either one
     * changes. Continue watching may be null here, but an empty child list turns the whole result
     * into an error.
     */
    private fun getKidsContent(): Flow<DomainResponse<HomePageContent>> {
        return combine(
            continueWatchingFlow(),
            childContentFlow()
        ) { continueWatching, childContent ->
            if (childContent.isNotEmpty()) {
                DomainResponse.Content(
                    HomePageContent.ChildrenData(
                        continueWatching = continueWatching,
                        childrenContent = childContent
                    )
                )
            } else {
                DomainResponse.Error(DomainError.NoValidResult)
            }
        }
    }

    /**
     * The seven-flow call matches the combine imported from the utils package. No page is produced
     * until every one of the seven rows has emitted at least once, which is why each row flow
     * emits a fallback value rather than completing silently.
     */
    private fun getDefaultContent(): Flow<DomainResponse<HomePageContent>> {
        return combine(
            editorialContentFlow(),
            trendingFlow(),
            bannerFlow(),
            myListFlow(),
            recommendationsFlow(),
            continueWatchingFlow(),
            becauseYouWatchedFlow()
        ) { editorial, trending, banner, myList, recommendations, continueWatching, becauseYouWatched ->
            if (editorial.isNotEmpty()) {
                DomainResponse.Content(
                    HomePageContent.Data(
                        editorialContent = editorial,
                        trendingContent = trending,
                        myList = myList,
                        recommendations = recommendations,
                        banner = banner,
                        continueWatching = continueWatching,
                        becauseYouWatched = becauseYouWatched
                    )
                )
            } else {
                // Only empty editorial content leads here; empty or failed optional rows arrive as
                // null and still yield Data.
                DomainResponse.Error(DomainError.NoValidResult)
            }
        }
    }

    /**
     * On failure this emits an empty list, which getDefaultContent then reports as NoValidResult
     * rather than letting the exception end the stream.
     */
    private fun editorialContentFlow() =
        containerRepository.getItvxContainers()
            .toFlowable()
            .asFlow()
            .catch {
                DebugLog.e(TAG, "Exception editorialContentFlow", it)
                emit(emptyList())
            }

    /**
     * hasActiveSubscription is read once when this flow is built, so a subscription change only
     * takes effect when get rebuilds the rows for a new profile emission. The promoted feed
     * request is limited to Default_Max_Items (12).
     */
    private fun trendingFlow() =
        feedRepository.getPromoted(
            premiumInfoProvider.hasActiveSubscription(),
            Default_Max_Items
        ).map { feed ->
            containerMapper.mapToTargetedContainer(
                id = "trending",
                name = "Trending",
                programmes = feed.programmes
            )
        }
            .toFlowable()
            .asFlow()
            .catch {
                DebugLog.e(TAG, "Exception trendingFlow", it)
                emit(null)
            }

    /**
     * Subscribers get a single null so combine still receives a value for this row and the page
     * shows no banner.
     */
    private fun bannerFlow() =
        if (premiumInfoProvider.hasActiveSubscription()) {
            flow { emit(null) }
        } else {
            advertisingBannerRepository
                .getHomepageAdvertisingBanner(
                    userId = userRepository.getUser()?.id,
                    hasActiveSubscription = premiumInfoProvider.hasActiveSubscription(),
                    advertisingConsent = true
                )
                .toFlowable()
                .asFlow()
                .catch {
                    DebugLog.e(TAG, "Exception bannerFlow", it)
                    emit(null)
                }
        }

    /**
     * An empty list maps to null so the row is omitted; longer lists are cut to My_List_Max_Items,
     * e.g. 35 saved programmes become the first 20.
     */
    private fun myListFlow() =
        myListRepository.getMyList()
            .asFlow()
            .map { myList ->
                if (myList.isNotEmpty()) {
                    containerMapper.mapToTargetedContainer(
                        id = "my-list",
                        name = "My List",
                        programmes = myList.take(My_List_Max_Items)
                    )
                } else null
            }
            .catch {
                DebugLog.e(TAG, "Exception myListFlow", it)
                emit(null)
            }

    /**
     * With no user, flowOf(null) stands in for the row so combine is not left waiting. The user is
     * looked up once, when the flow is built.
     */
    private fun recommendationsFlow() =
        userRepository.getUser()
            ?.let { user ->
                recommendationsRepository
                    .getRecommendations(user.id)
                    .toFlowable()
                    .asFlow()
                    .map { recommendations ->
                        if (recommendations.isNotEmpty()) {
                            containerMapper.mapToTargetedContainer(
                                id = "recommended",
                                name = "Recommended for you",
                                programmes = recommendations.take(Default_Max_Items)
                            )
                        } else null
                    }
                    .catch {
                        DebugLog.e(TAG, "Exception recommendationsFlow", it)
                        emit(null)
                    }
            }
            ?: flowOf(null)

    /**
     * Shared by both layouts. Errors are logged at debug level without the throwable, and the row
     * becomes null.
     */
    private fun continueWatchingFlow() =
        continueWatchingRepository.getContinueWatchingItems()
            .asFlow()
            .map { continueWatching ->
                if (continueWatching.isNotEmpty()) {
                    containerMapper.mapToTargetedContainer(
                        id = "continue-watching",
                        name = "Continue watching",
                        programmes = continueWatching.take(Default_Max_Items)
                    )
                } else null
            }
            .catch {
                DebugLog.d(TAG, "Exception continueWatchingFlow")
                emit(null)
            }

    /**
     * getChildProgrammes is called once per collection and its result emitted as is. There is no
     * catch here, so an exception from it propagates through combine and transformLatest to the
     * collector of get.
     */
    private fun childContentFlow() = flow {
        emit(
            childContentRepository.getChildProgrammes()
        )
    }

    /**
     * The row title embeds watchedProgramme, and the row is dropped (null) when there are no
     * recommendations to show.
     */
    private fun becauseYouWatchedFlow() =
        becauseYouWatchedRepository.getBecauseYouWatchedRecommendations()
            .toFlowable()
            .asFlow()
            .map { becauseYouWatched ->
                if (becauseYouWatched.recommendations.isNotEmpty()) {
                    containerMapper.mapToTargetedContainer(
                        id = "because-you-watched",
                        name = "Because you watched ${becauseYouWatched.watchedProgramme}",
                        programmes = becauseYouWatched.recommendations.take(Default_Max_Items)
                    )
                } else null
            }
            .catch {
                DebugLog.d(TAG, "Exception because you watched container")
                emit(null)
            }

    /**
     * Default_Max_Items caps the trending request and the recommended, continue watching and
     * because-you-watched rows; My_List_Max_Items caps only the My List row.
     */
    companion object {
        const val Default_Max_Items = 12
        const val My_List_Max_Items = 20
        const val TAG = "GetHomepageContentUseCase"
    }
}
