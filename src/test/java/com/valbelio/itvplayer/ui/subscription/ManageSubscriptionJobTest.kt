package com.valbelio.itvplayer.ui.subscription

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionViewModel
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Locale

/**
 * Managing premium, signed in, with no purchase anywhere: with the premium feature off (set on the flag stand-in) the
 * profile menu keeps Manage for an unsubscribed user (with it on, Manage gives way to Upgrade); Manage opens the subscription screen,
 * which finds no subscription at the subscription service (the entitlements stand-in has no purchase) and no purchase
 * at the store to restore (the store's stand-in holds none), so it shows neither the manage page nor the restore
 * page but the plans to subscribe to.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class ManageSubscriptionJobTest {

    @Test
    fun manageWithoutAPurchaseShowsThePlansNotManageOrRestore() {
        val server = StartedApp.startStandIns()
        server.flags().set("app", "itvx-premium-config", mapOf("featureEnabled" to false, "upsellEnabled" to true))
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            settle()
            val sub = SubscriptionScreens.openFromProfileMenu(main, main.getString(R.string.menu_manage_premium))
            val choose = sub.getString(R.string.upsell_sheet_choose_plan, "Monthly").uppercase(Locale.ROOT)
            settleUntil { choose in shown(sub) }
            settle(10)

            val pages = SubscriptionScreens.pageModels(sub)
            assertTrue(pages.toString(), pages.any { it is SubscriptionViewModel })
            assertTrue(pages.toString(), pages.none { it is ManageSubscriptionViewModel || it is RestoreSubscriptionViewModel })
            assertTrue(shown(sub).toString(), shown(sub).containsAll(listOf("Monthly", "Annual")))
            assertEquals(listOf<String>(), server.store().purchaseRequests())
        } finally {
            server.stop()
        }
    }
}
