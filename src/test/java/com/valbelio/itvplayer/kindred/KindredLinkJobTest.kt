package com.valbelio.itvplayer.kindred

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.lorveren.browser_sdk.helpers.OnboardingSettings
import com.lorveren.browser_sdk.onboarding.KindredWebViewActivity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The Kindred link (itvplayer://open/kindredandroid), opened while the app runs, opens the Kindred shopping SDK's
 * onboarding screen on the onboarding page of the app's setting (the Kindred pages' stand-in); that screen's bridge
 * gives the user's tokens to the pages of that site alone.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class KindredLinkJobTest {

    @Test
    fun theKindredLinkOpensTheOnboardingScreenOnItsPage() {
        val server = StartedApp.startStandIns()
        try {
            val page = openOnboardingScreen().findViewById<WebView>(R.id.onboarding_webview)
            settleUntil { shadowOf(page).lastLoadedUrl != null }
            assertEquals(server.url("/kindred/onboarding"), shadowOf(page).lastLoadedUrl)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theOnboardingScreenGivesTheTokensOnlyToThePagesOfItsSite() {
        val server = StartedApp.startStandIns()
        try {
            val activity = openOnboardingScreen()
            OnboardingSettings(activity).apply {
                accessToken = "access-token"
                refreshToken = "refresh-token"
            }
            val page = activity.findViewById<WebView>(R.id.onboarding_webview)!!
            settleUntil { shadowOf(page).lastLoadedUrl != null }
            val bridge = shadowOf(page).getJavascriptInterface("KindredAndroid") as KindredWebViewActivity.KindredAndroid
            // From here the web view runs its client's page callbacks for each page it opens, as a device's does.
            shadowOf(page).performSuccessfulPageLoadClientCallbacks()
            page.loadUrl(server.url("/kindred/onboarding"))
            settle()
            assertEquals("access-token", JSONObject(bridge.getTokenFromKindredExtension()).getString("token"))
            // A link on the page opens a shop's page in the same web view.
            page.loadUrl("https://shop.example/offers")
            settle()
            assertEquals("{}", bridge.getTokenFromKindredExtension())
        } finally {
            server.stop()
        }
    }

    // Opens the Kindred link while the app runs and follows the screens it opens to the onboarding screen.
    private fun openOnboardingScreen(): Activity {
        val main = StartedApp.startMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("itvplayer://open/kindredandroid")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = main.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(DeepLinkActivity::class.java.name, target.name)
        var activity: Activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClassName(target.packageName, target.name))
            .setup().get()
        // Through the screens the link opens (the app's relaunch, its main screen) to the onboarding screen.
        repeat(6) {
            if (activity is KindredWebViewActivity) return@repeat
            settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        }
        assertEquals(KindredWebViewActivity::class.java, activity.javaClass)
        return activity
    }
}
