package com.valbelio.itvplayer.ui.subscription

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Locale

/**
 * Upgrading, signed in: the profile menu's Upgrade opens the subscription screen, which lists the plans of the
 * subscription service's stand-in (stubs/server subscription/plans.json) as the store's products; choosing one
 * starts the purchase at the store (the Amazon Appstore's stand-in on the device, AppStoreOnDevice), which answers
 * it unpaid, as a store reports a purchase not made: the screen stays on the plans, nothing is sent to the
 * subscription service, and a paid programme is still refused.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SubscriptionJobTest {

    @Test
    fun upgradeListsThePlansAndThePurchaseIsAnsweredUnpaid() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            val sub = SubscriptionScreens.openFromProfileMenu(main, main.getString(R.string.upgrade_to_hubplus))
            val choose = sub.getString(R.string.upsell_sheet_choose_plan, "Monthly").uppercase(Locale.ROOT)
            settleUntil { choose in shown(sub) }

            // The user has no subscription, so the plans come as the app's upsell sheet: both plans, their prices
            // those the subscription service gives (amounts in pence).
            assertTrue(shown(sub).toString(), shown(sub).containsAll(listOf("Monthly", "Annual")))
            val plans = SubscriptionScreens.pageModel<SubscriptionViewModel>(sub).uiState
            assertEquals("£5.99", plans.monthlySubscription!!.basePlanPrice)
            assertEquals("£59.99", plans.annualSubscription!!.basePlanPrice)

            StartedApp.click(sub.window.decorView, choose)
            settleUntil { server.store().purchaseRequests().isNotEmpty() }
            settle(30)
            // The store was asked for the monthly product and answered the purchase unpaid: the screen stays on the
            // plans (no confirmation), and the app sent the subscription service no purchase.
            assertEquals(listOf("com.amazon.itvx.premium.iap.subscription.period.monthly"), server.store().purchaseRequests())
            assertTrue(shown(sub).toString(), choose in shown(sub))
            assertEquals(listOf<Any>(), server.subscriptions().posts())

            // Still not entitled: a paid programme's page offers it with Premium, and its button opens the
            // subscription screen, not the player.
            sub.finish()
            generateSequence { shadowOf(main).nextStartedActivity }.count()
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            main.navigator.openProgrammePage("ep2101")
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ProgrammeFragment }
            val page = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            val watch = main.getString(R.string.button_label_watch_premium)
            settleUntil { StartedApp.texts(page).any { it.first.equals(watch, true) } }
            val watchNow = main.getString(R.string.button_watch_now)
            assertTrue(StartedApp.texts(page).none { it.first.equals(watchNow, true) })
            StartedApp.click(page, watch)
            settleUntil { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }
}
