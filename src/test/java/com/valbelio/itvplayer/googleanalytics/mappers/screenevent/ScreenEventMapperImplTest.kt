/*
 * Tests ScreenEventMapperImpl, which sends each screen-opened event to one of its injected family
 * mappers, answers some screens with a fixed GA event and returns null for screens it does not
 * report. Only the cookies and home mappers are real. Every other constructor argument comes from
 * unused, so if any of these events reached another family, the test would fail with that mapper's
 * name.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.screenevent

import android.app.Application
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.HomeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SplashScreenOpenedEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaMainHomeScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaSplashScreenScreenEvent
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.CookiesScreenEventTypeMapperImpl
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper.HomeScreenEventTypeMapperImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenEventMapperImplTest {

    /** A screen family mapper these screens must never reach. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("${T::class.simpleName}.${method.name} called") } as T

    /**
     * The 24 arguments are positional, and the real mappers sit sixth and fourteenth; if the
     * constructor's parameter order changes, they must move with it.
     */
    private val mapper = ScreenEventMapperImpl(
        unused(), unused(), unused(), unused(), unused(), CookiesScreenEventTypeMapperImpl(), unused(), unused(),
        unused(), unused(), unused(), unused(), unused(), HomeScreenEventTypeMapperImpl(), unused(), unused(),
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
    )

    @Test
    fun `listed screens go to their family's mapper or fixed event, the others are not reported`() {
        assertEquals(GaMainHomeScreenEvent, mapper.map(HomeScreenOpenedEvent.MainHomeScreenOpenedEvent))
        // The splash screen gets its fixed event without reaching any unused mapper.
        assertEquals(GaSplashScreenScreenEvent, mapper.map(SplashScreenOpenedEvent))
        assertEquals("hub.cookie-banner.main-page", mapper.map(CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent)?.screenName)
        // The cookie policy pop-up has no GA screen: it never reaches the cookies mapper, which refuses it.
        assertNull(mapper.map(CookiesScreenOpenedEvent.CookiesPolicyReviewPopUpOpenedEvent))
        // The player screen gets null, and no mapper is called for it.
        assertNull(mapper.map(PlayerScreenOpenedEvent("main")))
    }
}
