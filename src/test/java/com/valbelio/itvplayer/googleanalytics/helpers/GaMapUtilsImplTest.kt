/*
 * Tests GaMapUtilsImpl.addInitialParameters, which builds the base parameter map from a screen
 * event and the injected cookie, connection, AppsFlyer and app info sources. The cookie stub reads
 * the mutable marketing field at call time, so flipping that field between calls changes consent
 * without rebuilding utils. The second call also passes setOptIns = false, and its map drops the
 * marketing opt-in key while gaining the AppsFlyer ids.
 */
package com.valbelio.itvplayer.googleanalytics.helpers

import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import com.valbelio.itvplayer.googleanalytics.ConnectionTypeMonitor
import com.valbelio.itvplayer.googleanalytics.CookiesMonitor
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GaMapUtilsImplTest {

    /**
     * Read on every isMarketingOptInEnabled call; it starts false for the no-consent case.
     */
    private var marketing = false

    private val utils = GaMapUtilsImpl(
        object : CookiesMonitor {
            override fun isPerformanceEnabled() = true
            override fun isMarketingOptInEnabled() = marketing
        },
        object : ConnectionTypeMonitor {
            override fun getConnectionType() = "wifi"
        },
        object : AppsFlyerCredentials {
            override val id = "af-1"
            override val devKey = "key-1"
        },
        object : AppInfoProvider {
            override val appInstalledViaAmazon = false
            override val appVersionCode = 1
            override val appVersionName = "9.1"
            override val appServiceCode = "svc"
        },
        { "agent/1" },
    )

    /**
     * Its screen name should come back under screen_name.
     */
    private val screen = GaScreenEvent(screenName = "hub.home", screenType = "home")

    @Test
    fun `initial parameters carry the screen and app, and AppsFlyer ids only with marketing consent`() {
        val withoutConsent = utils.addInitialParameters(gaScreenEvent = screen)
        assertEquals(STRING("hub.home"), withoutConsent["screen_name"])
        // The stub's version name 9.1 is reported with an android_ prefix.
        assertEquals(STRING("android_9.1"), withoutConsent["version_number"])
        // Opt-ins are sent as the strings true and false rather than as booleans.
        assertEquals(STRING("false"), withoutConsent["marketing_opt_in"])
        assertEquals(STRING("true"), withoutConsent["performance_opt_in"])
        assertFalse(withoutConsent.containsKey("af_id"))

        marketing = true
        // With marketing now true, the AppsFlyer id and dev key are added, and setOptIns = false
        // leaves out marketing_opt_in.
        val withConsent = utils.addInitialParameters(setOptIns = false, gaScreenEvent = screen)
        assertEquals(STRING("af-1"), withConsent["af_id"])
        assertEquals(STRING("key-1"), withConsent["dev_key"])
        assertFalse(withConsent.containsKey("marketing_opt_in"))
    }
}
