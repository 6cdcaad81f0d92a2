/*
 * Runs the whole app against a local server and follows a signed-out upgrade tap into the
 * subscription screen, checking what that screen starts next.
 */
package com.valbelio.itvplayer.ui.subscription

import air.ITVMobilePlayer.R
import android.view.View
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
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
 * Upgrading, signed out: the main screen's upgrade button opens the subscription screen, which asks the user to sign
 * in first (the sign-in screen opens) and closes, before any plan or purchase.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class UpgradeSignedOutJobTest {

    @Test
    fun upgradeSignedOutAsksForSignInFirst() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // Draining the activities already started means the next one read belongs to the
            // upgrade tap.
            generateSequence { shadowOf(main).nextStartedActivity }.count()
            main.findViewById<View>(R.id.go_premium)!!.performClick()
            StartedApp.settle(10)
            // Robolectric records started activities without launching them, so the subscription
            // screen is built here from the intent the tap sent.
            val sub = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            StartedApp.settleUntil { shadowOf(sub).peekNextStartedActivity() != null }

            assertEquals(SignInActivity::class.java.name, shadowOf(sub).nextStartedActivity.component!!.className)
            assertTrue(sub.isFinishing)
            // An empty request list shows the store was never asked for a purchase on the way to
            // sign-in.
            assertEquals(listOf<String>(), server.store().purchaseRequests())
        } finally {
            // Stopped in finally, so a failed assertion still shuts the server down.
            server.stop()
        }
    }
}
