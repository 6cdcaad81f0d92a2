package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.core.domain.core.TimeProvider
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository
import com.valbelio.itvplayer.core.domain.production.ProvideExpiryDate
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.feature.episode.EpisodePageViewModel
import com.valbelio.itvplayer.feature.home.HomeViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The episode page job: the app started as on a device, a programme page opened from the home tab as its tile opens it,
 * then one of its episodes opened on the episode page by the main screen navigator's openEpisodePage, the member that the
 * older generation's search, home and My ITV view models call (the built app's tiles, search results and episode links
 * open the programme page instead, see ProgrammePageJobTest and DeepLinkJobTest): the page, loaded by the Apollo 2 client
 * from the content stand-in, shows that episode, its synopsis and, scrolled down past the upsell banner, the other
 * episodes of its series.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class EpisodePageJobTest {

    /** Settles until [shown] holds (the stand-in answers on other threads), at most a minute. */
    private fun <T : Any> settleUntil(shown: () -> T?): T {
        repeat(30) { shown()?.let { return it }; StartedApp.settle() }
        return shown() ?: error("Not shown in time")
    }

    /** Scrolls the page's list down by half its height, as a swipe up does. */
    private fun scrollDown(page: View) {
        val list = StartedApp.composeNodes(page).map { it.second }
            .first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, page.height / 2f)
        Snapshot.sendApplyNotifications()
        StartedApp.settle(5)
    }

    @Test
    fun anEpisodeOfAProgrammeOpensTheEpisodePageWithItsSeriesEpisodes() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            val content = settleUntil { home.viewModel.uiState.value as? HomeViewModel.UiState.Content }
            home.homeNavigatorImpl.navigate(content.heroes.first { it.title == "Harbour Lights" }.feedResult)
            val programme = settleUntil { navHost.childFragmentManager.primaryNavigationFragment as? ProgrammeFragment }

            // "Storm Warning", the first episode of the brand's second series, by its title legacy id.
            programme.mainScreenNavigator.openEpisodePage("10a1001a0003")

            val episodePage = settleUntil { navHost.childFragmentManager.primaryNavigationFragment as? ItvxEpisodePageFragment }
            assertEquals(R.id.episodePageFragment, navHost.navController.currentDestination!!.id)
            val hero = settleUntil {
                StartedApp.texts(episodePage.requireView()).map { it.first }.takeIf { "A storm cuts the town off." in it }
            }
            // The series' other episodes stand below the hero and the upsell banner: scrolled to as the user does.
            val page = hero.toMutableList()
            repeat(10) {
                if (page.any { "Safe Harbour" in it }) return@repeat
                scrollDown(episodePage.requireView())
                page += StartedApp.texts(episodePage.requireView()).map { it.first }
            }
            // The programme's title and the selected episode's synopsis in the hero, its series' tab selected with
            // that series' episodes, the other series as a tab of its own.
            assertTrue(page.toString(), "Harbour Lights" in page && "A storm cuts the town off." in page)
            assertTrue(page.toString(), page.any { "Storm Warning" in it } && page.any { "Safe Harbour" in it })
            assertTrue(page.toString(), "Series 1" in page && "Series 2" in page)
            assertTrue(page.toString(), page.none { "Low Water" in it })

            // A downloads stream that fails before its first list counts as no downloads: the page is still shown.
            val loaded = ViewModelProvider(episodePage)[EpisodePageViewModel::class.java]
            val failingDownloads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfflineProductionRepository::class.java)) { _, _, _ ->
                flow<List<OfflineProductionItem>> { throw IOException("no downloads") }
            } as OfflineProductionRepository
            val noTime = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> null } as TimeProvider
            val viewModel = EpisodePageViewModel(
                loaded.getEpisodePageUseCase, GetDownloadsUseCase(failingDownloads, IsProductionValidUseCase(noTime, ProvideExpiryDate())),
                loaded.getMyListStateUseCase, loaded.episodePageViewMapper, loaded.persistentStorageReader,
                loaded.currentProfileObserver, loaded.premiumInfoProvider, loaded.impressionTracker,
            )
            viewModel.loadData(preSelectedTitleLegacyId = "10a1001a0003")
            settleUntil { viewModel.uiState.value as? DomainResponse.Content }
        } finally {
            server.stop()
        }
    }
}
