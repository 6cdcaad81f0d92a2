/*
 * Builds a real CategoriesViewModel over the real GetCategoryPageUseCase, page creators and rail
 * and tile creators. Hand-written repositories supply tabs and pages, and reflective proxies stand
 * for every other dependency. The tab list comes from a swappable lambda, and each page is one
 * rail holding one collection unless its category name is in failingPages, in which case it
 * throws. Work runs on Dispatchers.Main, so each test calls a method and then idles the
 * Robolectric main looper before reading categoryTabsUiState.
 */
package com.valbelio.itvplayer.feature.categories

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.category.GetCategoryPageUseCase
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.NoOnwardJourney
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState
import com.valbelio.itvplayer.feature.categories.category.CategoryUiEntity
import com.valbelio.itvplayer.feature.categories.creators.AToZTileCreator
import com.valbelio.itvplayer.feature.categories.creators.CategoriesPageCreatorImpl
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.banner.BannerCreator
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreatorImpl
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreatorImpl
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.FragmentNavigator
import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragmentArgs
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The categories tab loads its tabs, and the page of the tab on show, through the category use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesViewModelTest {

    /** An interface whose members answer [answer] by name, else false, zero or null. */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: when (method.returnType) {
                // A proxy must not return null for a primitive return type, since unboxing it
                // throws NullPointerException. Booleans, ints and longs therefore fall back to
                // false, 0 and 0L, and every other return type gets null.
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    /**
     * The two tabs the repository returns, drama first; loadCategory is later given these same
     * objects.
     */
    private val drama = CategoryDomainEntity(CategoryId.DRAMA_AND_SOAPS, "Drama & Soaps")
    private val comedy = CategoryDomainEntity(CategoryId.COMEDY, "Comedy")
    /**
     * A var so a test can swap in a throwing lambda and then reload the tabs.
     */
    private var tabs: () -> List<CategoryDomainEntity> = { listOf(drama, comedy) }
    /**
     * Category names whose page request throws an IOException, for example "COMEDY" in the failure
     * test.
     */
    private val failingPages = mutableSetOf<String>()

    /**
     * Only getCategoryTabs has content; every other list is empty and cache invalidation does
     * nothing.
     */
    private val categoryPages = object : CategoryPagesRepository {
        override suspend fun getNewsLatestProgrammes(): List<FeedResult> = emptyList()
        override suspend fun getCategoryTabs() = tabs()
        override suspend fun getAudioDescribedCategoryPage(): List<Programme> = emptyList()
        override suspend fun getBritishSignLanguageCategoryPage(): List<Programme> = emptyList()
        override suspend fun getCategoryAToZItems(slug: String): List<Programme> = emptyList()
        override fun invalidateCategoryPagesCache() = Unit
    }

    private val pages = object : PageRepository {
        // The page is keyed by the category string, so drama yields a rail with id
        // "rail-DRAMA_AND_SOAPS" and title "DRAMA_AND_SOAPS picks", holding one "Box sets"
        // collection.
        override suspend fun getCategoryPage(category: String): Page {
            if (category in failingPages) throw IOException(category)
            val rail = TargetedContainer(
                "rail-$category", "$category picks", "", ContainerType.Rail, true,
                Content(
                    title = "$category picks",
                    subsequentJourney = NoOnwardJourney,
                    items = listOf(Collection("c1", "Box sets", "", "https://img/c", "", null, adserved = false, isAdservedRequested = false)),
                ),
            )
            return Page(category, category, null, listOf(rail), adserved = false)
        }
        // The other getPage overloads throw, so any use of them by the code under test fails the
        // test.
        override fun getPage(pageId: String, area: Area, shouldGetAdservedBanner: Boolean): Flow<Page> =
            throw UnsupportedOperationException()
        override suspend fun getPage(id: String, hasPaidSubscription: Boolean, area: Area, shouldGetAdservedBanner: Boolean): Result<Page> =
            throw UnsupportedOperationException()
    }

    /**
     * A signed-out user with no User object; reading userSubscription throws.
     */
    private val users = object : UserRepository {
        override val user: User? = null
        override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
        override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
        override fun updateUser(user: User?, callback: () -> Unit) = Unit
        override suspend fun updateUser(user: User?) = Unit
    }

    private fun viewModel(): CategoriesViewModel {
        // Answers DEFAULT for the upsell banner type; every other member falls back to the proxy
        // defaults.
        val premium = fake<com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider> {
            if (it.name == "getUpsellBannerType") UpsellBannerType.DEFAULT else null
        }
        // getSelectedProfile answers a state flow holding null; other members get the defaults.
        val profiles = fake<com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository> {
            if (it.name == "getSelectedProfile") MutableStateFlow(null) else null
        }
        // fake { "tile" } answers every member with the string "tile", so it only suits members
        // that return a String or one of its supertypes.
        val railCreator = RailCreatorImpl(
            TileCreatorImpl(
                ApplicationProvider.getApplicationContext(),
                fake(),
                premium,
                fake { "tile" },
                CurrentProfileObserver(profiles),
                fake(),
                ProgressAndTimeRemainingCalculator(),
            ),
            ContainerMapper(),
        )
        // Dispatchers.Main is backed by the Robolectric main looper here, so coroutines launched
        // on it run only when idle() drains that looper.
        return CategoriesViewModel(
            GetCategoryPageUseCase(categoryPages, pages, fake(), ContainerMapper()),
            ObserveCurrentUserStatusUseCase(users),
            CategoriesPageCreatorImpl(BannerCreator(), railCreator, premium, AToZTileCreator(fake { "tile" }, premium)),
            fake(),
            premium,
            fake(),
            fake(),
            Dispatchers.Main,
            fake(),
            fake(),
            fake(),
            fake(),
            fake(),
            fake(),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Casts the tab state to Data; this throws ClassCastException while tabs are loading or after
     * they have failed.
     */
    private fun CategoriesViewModel.tabs() = categoryTabsUiState.value as TabsUiState.Data

    /**
     * single throws unless exactly one tab carries the id.
     */
    private fun CategoriesViewModel.stateOf(id: CategoryId) = tabs().tabs.single { it.categoryId == id }.state

    @Test
    fun `the tabs load and the tab on show gets its page's rails`() {
        val model = viewModel()
        // Lets the view model's start-up work load the tabs before they are read.
        idle()
        // The repository's tabs in the app's order (comedy before other categories), then AD and BSL.
        assertEquals(
            listOf(CategoryId.COMEDY, CategoryId.DRAMA_AND_SOAPS, CategoryId.AD, CategoryId.BSL),
            model.tabs().categoryTabs.map { it.id },
        )

        // Requests drama's page; the result lands in drama's own tab entry.
        model.loadCategory(drama)
        idle()

        // Each cast checks one layer: the tab's state is Data, its entity is a category page, and
        // its first section is a rail.
        val page = (model.stateOf(CategoryId.DRAMA_AND_SOAPS) as CategoryUiState.Data<*>).categoryUiEntity as CategoryUiEntity.CategoryPage
        val rail = page.sections.first() as SectionType.Rail
        assertEquals("DRAMA_AND_SOAPS picks", rail.title)
        assertEquals(listOf("Box sets"), rail.tiles.map { (it.item as Collection).title })
        // The upsell banner follows the first two rails (here the only one).
        assertEquals(listOf(rail, SectionType.UpsellBanner(UpsellBannerType.DEFAULT)), page.sections)
    }

    @Test
    fun `a page that fails shows an error on its own tab, and tabs that fail show an error in place of the tabs`() {
        // Uses the enum name because the fake page repository compares it with the category string
        // it receives.
        failingPages += CategoryId.COMEDY.name
        val model = viewModel()
        idle()
        model.loadCategory(drama)
        idle()
        // Comedy loads after drama has succeeded, so drama's Data must survive another tab's
        // failure.
        model.loadCategory(comedy)
        idle()
        assertTrue(model.stateOf(CategoryId.DRAMA_AND_SOAPS) is CategoryUiState.Data<*>)
        assertEquals(
            CategoryUiState.Error(DomainError.Generic("Could not load category screen", false)),
            model.stateOf(CategoryId.COMEDY),
        )

        // From here getCategoryTabs throws, and reloading must turn the whole tab state into an
        // error.
        tabs = { throw IOException("no tabs") }
        model.loadCategoryTabs()
        idle()
        assertTrue(model.categoryTabsUiState.value is TabsUiState.Error)
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun `the screen shows the tabs and the page of the tab on show`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = viewModel()
        idle()
        model.loadCategory(drama)
        idle()
        // The model has already loaded drama's page, so the screen shows data from its first
        // composition.
        activity.setContent { ItvTheme { CategoriesScreen(onCategoryClick = {}, model = model) } }
        idle()

        // The content view's first child is the ComposeView, and its first child is the root that
        // owns the semantics tree.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val texts = mutableListOf<String>()
        val contentDescriptions = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { contentDescriptions += it }
            node.children.forEach(::collect)
        }
        collect((composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The collected texts serve as the failure message, so a miss shows what was actually
        // drawn.
        assertTrue(texts.toString(), texts.containsAll(listOf("Comedy", "Drama & Soaps", "AD", "Signed-BSL", "DRAMA_AND_SOAPS picks")))
        // The upsell banner is drawn after the rail.
        assertTrue(contentDescriptions.contains("Go Premium"))
    }

    @Test
    fun `the categories tab of the nav graph is the Hilt fragment, and opened from the bottom bar it gets its arguments' defaults`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavHostController(activity)
        // NavInflater needs a navigator registered for fragment destinations before it can inflate
        // the graph; this one places fragments in the activity's content view.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = controller.navInflater.inflate(R.xml.main_activity_navigation)
        // The cast fails if the categories entry is not a fragment destination.
        val tab = graph.findNode(R.id.categoriesFragment) as FragmentNavigator.Destination

        assertEquals(CategoriesFragment::class.java.name, tab.className)
        // The bottom bar navigates with no arguments; the fragment reads them with navArgs().
        assertEquals(CategoriesFragmentArgs(), CategoriesFragmentArgs.fromBundle(tab.addInDefaultArgs(null)!!))
    }
}
