/*
 * Exercises NavigationViewModel with Robolectric's main looper, so LiveData observers registered
 * with observeForever are only checked after the looper is idled. Posted navigation events reach
 * observers as the same instance, and the live TV tab index set on one instance is readable once
 * from another and then cleared. Selected tabs are stored per layout, and tabSelectEvent fires
 * only for calls that keep callSwitchEvent at its default.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationViewModelTest {

    @Test
    fun postedEventReachesTheObserver() {
        val viewModel = NavigationViewModel()
        val received = mutableListOf<NavigationEvent>()
        viewModel.navigationEvent.observeForever { received += it }
        val event = OpenLiveTab("itv1", shouldShowSignIn = false)

        (viewModel as NavigationEventEmitter).postNavigationEvent(event)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertSame(event, received[0])
    }

    @Test
    fun liveTvTabIndexIsHandedOverOnceAcrossInstances() {
        NavigationViewModel().setCurrentLiveTvTabIndex(3)

        val reader = NavigationViewModel()
        assertEquals(3, reader.getCurrentLiveTvTabIndex())
        // A second read returns null, so the index is handed over only once.
        assertNull(reader.getCurrentLiveTvTabIndex())
    }

    @Test
    fun selectedTabIsKeptPerLayoutAndAnnouncedOnlyWhenAsked() {
        val viewModel = NavigationViewModel()
        var announced = 0
        viewModel.tabSelectEvent.observeForever { announced++ }

        viewModel.setCurrentlySelectedTab(JsonLayout.HOME, "Drama")
        viewModel.setCurrentlySelectedTab(JsonLayout.CATEGORIES, "Films", callSwitchEvent = false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Drama", viewModel.getCurrentlySelectedTab(JsonLayout.HOME))
        assertEquals("Films", viewModel.getCurrentlySelectedTab(JsonLayout.CATEGORIES))
        assertNull(viewModel.getCurrentlySelectedTab(JsonLayout.MY_ITV))
        // Only the HOME call counts, because the CATEGORIES call passes callSwitchEvent = false.
        assertEquals(1, announced)
    }
}
