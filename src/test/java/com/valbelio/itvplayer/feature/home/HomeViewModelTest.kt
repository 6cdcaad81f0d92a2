/*
 * Builds the home view model by hand, using its real page-building chain
 * (`GetHomePageContentUseCase`, `HomePageCreator`, `RailCreatorImpl`, `TileCreatorImpl`) and fakes
 * for everything else. The user is signed out, and the only page request that succeeds returns one
 * editorial rail holding one collection. The most-popular, recommendations and advertising-banner
 * feeds all answer failures, so the expected result shows those feeds leave no section behind.
 * After `onStart` and an idle main looper, the Content state must hold just the Drama rail with
 * its Box sets tile and no heroes.
 */
package com.valbelio.itvplayer.feature.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.continuewatching.GetContinueWatchingStateUseCase
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.ShowProfileOnboardingUseCase
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.registration.ShowVerificationEmailBannerUseCase
import com.valbelio.itvplayer.core.domain.repositories.AdvertisingBannerRepository
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.MostPopularFeed
import com.valbelio.itvplayer.core.model.feed.RecommendationKey
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.feature.home.creators.HomePageCreator
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreatorImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreatorImpl
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab loads the home page for the user and shows its rails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    /** An interface whose members answer [answer] by name, else false, zero or null. */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                // A proxy handler that returns null for a primitive return type throws on
                // unboxing, so boolean, int and long methods get false, 0 and 0L instead.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /**
     * The rail the page repository returns; its content's single Collection becomes the one tile
     * the test expects.
     */
    private val editorial = TargetedContainer(
        "rail1", "Drama", "", ContainerType.Rail, true,
        Content(
            title = "Drama",
            subsequentJourney = NoOnwardJourney,
            items = listOf(Collection("c1", "Box sets", "", "https://img/c", "", null, adserved = false, isAdservedRequested = false)),
        ),
    )

    @Test
    fun `a signed-out user sees the editorial rails of the signed-out home page`() {
        // Only the suspend `getPage` with the id matched below succeeds, returning a Home page
        // that holds the editorial rail. Any other id yields a failure, and the Flow and category
        // methods throw if called.
        val pages = object : PageRepository {
            override suspend fun getCategoryPage(category: String): Page = throw UnsupportedOperationException()
            override fun getPage(pageId: String, area: Area, shouldGetAdservedBanner: Boolean): Flow<Page> =
                throw UnsupportedOperationException()
            override suspend fun getPage(id: String, hasPaidSubscription: Boolean, area: Area, shouldGetAdservedBanner: Boolean) =
                if (id == "5XWogs4WuTogO8d7PwIlGR") Result.success(Page(id, "Home", null, listOf(editorial), adserved = false))
                else Result.failure(IllegalArgumentException(id))
        }
        // These three feeds always fail, and the test still expects exactly the Drama rail, so
        // each failure must drop its section rather than the page.
        val mostPopular = object : MostPopularRepository {
            override suspend fun getMostPopular(size: Int, forSearchPage: Boolean): Result<MostPopularFeed> =
                Result.failure(IllegalStateException())
        }
        val recommendations = object : RecommendationsRepository {
            override suspend fun getRecommendations(user: User, sectionId: RecommendationKey): Result<List<RecommendationRowOrTab>> =
                Result.failure(IllegalStateException())
            override suspend fun getRecommendations(recommendationKey: RecommendationKey): Result<List<RecommendationRowOrTab>> =
                Result.failure(IllegalStateException())
        }
        val banners = object : AdvertisingBannerRepository {
            override suspend fun getHomepageAdvertisingBanner(sponsor: String?): Result<AdvertisingBanner> =
                Result.failure(IllegalStateException())
        }
        // Signed out with no user object, which is the case the test name describes.
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        // Answers Unsubscribed for the subscription status and the proxy defaults for everything
        // else. The same instance goes to the tile creator, the content use case, the page creator
        // and the view model, so all of them see one status.
        val premium = fake<com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider> {
            if (it.name == "getSubscriptionStatus") SubscriptionStatus.Unsubscribed(null) else null
        }
        // Gives no selected profile and a not-loading flag, both as flows that
        // `CurrentProfileObserver` can collect.
        val profiles = fake<com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository> {
            when (it.name) {
                "getSelectedProfile" -> MutableStateFlow(null)
                "getLoadingSelectedProfile" -> MutableStateFlow(false)
                else -> null
            }
        }
        // One observer, shared by the tile creator, the content use case and the view model.
        val profileObserver = CurrentProfileObserver(profiles)
        val appConfig = fake<com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader>()
        val devFlags = fake<com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider>()
        val timeUtils = fake<com.valbelio.itvplayer.core.domain.utils.time.TimeUtils>()
        // The same rail creator is passed to `HomePageCreator` and to the view model, so rails
        // built either way share one tile pipeline.
        val railCreator = RailCreatorImpl(
            TileCreatorImpl(
                ApplicationProvider.getApplicationContext(),
                fake(),
                premium,
                fake { "tile" },
                profileObserver,
                timeUtils,
                ProgressAndTimeRemainingCalculator(),
            ),
            ContainerMapper(),
        )
        val content = GetHomePageContentUseCase(
            pages, mostPopular, ContainerMapper(), banners, users, recommendations, fake(),
            GetContinueWatchingStateUseCase(fake()), fake(), appConfig, profileObserver, premium,
            // No news headlines (a proxied suspend function answers a Result's unboxed value).
            fake { emptyList<Any>() }, devFlags,
        )
        // Arguments are positional, and the fakes fill each slot the test does not exercise.
        // `Dispatchers.Main` runs the model's work on the main looper, which the test drives by
        // hand.
        val viewModel = HomeViewModel(
            ObserveCurrentUserStatusUseCase(users),
            content,
            ShowProfileOnboardingUseCase(profiles),
            SendVerificationEmailUseCase(users, fake(), fake(), devFlags, CoroutineScope(Dispatchers.Main)),
            ShowVerificationEmailBannerUseCase(fake(), fake(), timeUtils),
            GetEmailVerificationStatusUseCase(appConfig),
            HomePageCreator(fake(), BannerCreator(), railCreator, premium, timeUtils, appConfig),
            fake(),
            premium,
            fake(),
            fake(),
            fake { if (it.name == "getProfileButtonClicked") MutableSharedFlow<Unit>() else null },
            fake(),
            users,
            profileObserver,
            fake(),
            fake(),
            railCreator,
            fake(),
            fake(),
            fake(),
            Dispatchers.Main,
            devFlags,
            fake(),
            fake(),
            fake(),
            fake(),
            appConfig,
        )

        // `onStart` begins the load; idling the main looper runs it and its posted results to
        // completion before `uiState` is read.
        viewModel.onStart()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the state is anything other than Content.
        val page = viewModel.uiState.value as HomeViewModel.UiState.Content
        // Every section must be a rail; a section of any other type fails the cast.
        val rails = page.sections.map { it as SectionType.Rail }
        assertEquals(listOf("Drama"), rails.map { it.title })
        assertEquals(listOf("Box sets"), rails.single().tiles.map { (it.item as Collection).title })
        // The page has no hero container, so `heroes` is empty.
        assertEquals(emptyList<Any>(), page.heroes)
    }
}
