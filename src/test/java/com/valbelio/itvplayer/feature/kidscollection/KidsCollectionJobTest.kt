package com.valbelio.itvplayer.feature.kidscollection

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.composeNodes
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel.KidsCollectionUiState
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment
import com.valbelio.itvplayer.ui.main.itvx.port.KidsCollectionFragment
import com.valbelio.itvplayer.ui.profile.SignedInProfiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * From the app's start, signed in as the account with a kids profile and that profile chosen on the who's-watching
 * screen: the home page is the kids page (the content stand-in's children's brands), and the kids collection (the kids
 * bottom bar's Kids tab) shows the children's brands as a grid; a tile opens its programme's page.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class KidsCollectionJobTest {

    @Test
    fun aChildProfilesHomeAndTheKidsCollectionShowTheChildrensBrands() {
        val server = StartedApp.startStandIns()
        try {
            val (_, profiles) = SignedInProfiles.open()
            click(profiles.window.decorView, "Kids")
            settleUntil { shadowOf(profiles).peekNextStartedActivity() != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(profiles).nextStartedActivity).setup().get()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

            // The kids home: the children's category rail of the kids page, and no other rail.
            val home = navHost.childFragmentManager.primaryNavigationFragment as ItvxHomeFragment
            settleUntil { (home.viewModel.uiState.value as? HomeViewModel.UiState.Content)?.childProfile == true }
            val content = home.viewModel.uiState.value as HomeViewModel.UiState.Content
            val rails = content.sections.filterIsInstance<SectionType.Rail>()
            assertEquals(listOf("Kids"), rails.map { it.title })
            val homeTiles = rails.single().tiles.map { it.contentDescription }
            assertTrue(homeTiles.toString(), homeTiles.size == 1 && "Pip and the Moon" in homeTiles.single())

            // The bottom bar takes the kids profile's tabs (its Kids tab opening the kids collection) only with the
            // developer setting that makes the main screen follow the account manager; the tab's action is taken here.
            navHost.navController.navigate(MainActivityNavigationDirections.actionOpenKidsCollectionPage())
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is KidsCollectionFragment }
            val collection = navHost.childFragmentManager.primaryNavigationFragment as KidsCollectionFragment
            settleUntil { composeNodes(collection.requireView()).any { "Pip" in it.first } }
            val tiles = (collection.viewModel.uiState as KidsCollectionUiState.Success).tiles
            assertEquals(listOf("Pip and the Moon"), tiles.map { it.fallbackTitle })
            StartedApp.saveScreen(main.window.decorView, "phone-kids-collection")

            click(collection.requireView(), StartedApp.texts(collection.requireView()).first { "Pip" in it.first }.first)
            settleUntil { navHost.navController.currentDestination?.id == R.id.programmeFragment }
            assertEquals(R.id.programmeFragment, navHost.navController.currentDestination!!.id)
        } finally {
            server.stop()
        }
    }
}
