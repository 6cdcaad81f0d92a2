/*
 * Tests saving on the manage-cookies screen. Every collaborator except the real mapper is one
 * reflective fake that records method names. writeCookieStates answers with writeResult, so save
 * can run once with a successful write and once with a failed one, and the view events are
 * compared.
 */
package com.valbelio.itvplayer.ui.settings.cookies

import android.os.Looper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel.UiAction
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel.ViewEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageCookiesViewModelTest {

    private val calls = mutableListOf<String>()
    /**
     * Returned by writeCookieStates; the test flips it to false for the failing save.
     */
    private var writeResult = true

    /** A stand-in for the view model's storage, tracker and reviewer: it records each call. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls += method.name
        if (method.name == "writeCookieStates") writeResult else null
    } as T

    /**
     * Builds a fresh view model and saves one PERFORMANCE cookie switched on. It then idles the
     * main looper so the save has finished before viewEvent is read.
     */
    private fun save(): ViewEvent? {
        val viewModel = ManageCookiesViewModel(fake(), fake(), CookiesViewDomainMapperImpl(), fake(), fake())
        val performance = CookieInfo(CookieInfo.Type.PERFORMANCE, R.string.cookie_performance_title, 0, CookieInfo.State.ON)
        viewModel.onAction(UiAction.SaveCookies(listOf(performance)), isTablet = false)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.viewEvent.value
    }

    @Test
    fun `saving reviews the tracking services and reports the write's outcome`() {
        assertEquals(ViewEvent.SaveCookiesSuccess, save())
        // Saving also calls reviewServicesAvailability on one of the fakes.
        assertEquals(true, "reviewServicesAvailability" in calls)

        // calls keeps growing across both saves; this second save only checks the event.
        writeResult = false
        assertEquals(ViewEvent.SaveCookiesError, save())
    }
}
