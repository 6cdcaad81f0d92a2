package com.valbelio.itvplayer.qrlogin

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.qrcodelogin.QRCodeLoginActivity
import java.net.HttpURLConnection
import java.net.URL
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
 * QR-code login: signed in on the phone, the user scans the QR code a TV shows, a pair link carrying the TV's code
 * (one the stand-in's TVs show, listed in accounts.json); the app's QR login screen pairs it with the signed-in
 * account at the auth stand-in and says the TV is signed in, and the TV's code then signs that account in there. A
 * code no TV shows is refused and the screen shows its error.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class QRCodeLoginJobTest {

    @Test
    fun aTvCodeScannedWhileSignedInIsAcceptedAndAWrongOneShowsTheError() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "second@example.com", "Second#Pass2")
            generateSequence { shadowOf(main).nextStartedActivity }.count() // the screens sign-in opened

            val accepted = openPairLink(main, "TV4821")
            val success = accepted.getString(R.string.signing_in_tv_success)
            settleUntil { success in shown(accepted) }
            assertTrue(shown(accepted).toString(), success in shown(accepted))
            // The TV, polling the auth service (base /auth/) for its code, is now answered that account's sign-in.
            assertEquals(200, (URL(server.url("/auth/auth/pairing/TV4821")).openConnection() as HttpURLConnection).responseCode)

            val refused = openPairLink(main, "TV0000")
            val error = refused.getString(R.string.signing_in_tv_error)
            settleUntil { error in shown(refused) }
            assertTrue(shown(refused).toString(), error in shown(refused))
        } finally {
            server.stop()
        }
    }

    /** Opens the pair link a TV's QR code holds, as the phone's camera hands it to the app, up to the QR login screen. */
    @Suppress("UNCHECKED_CAST")
    private fun openPairLink(main: MainActivity, code: String): QRCodeLoginActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.drarito.com/watch/pair?loginCode=$code"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = main.packageManager.resolveActivity(link, 0)!!.activityInfo
        var next = link.setClassName(target.packageName, target.name)
        // The link's activity hands on (through the splash while the app session is not set up, then the main screen).
        repeat(6) {
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            if (activity is QRCodeLoginActivity) return activity
            settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            next = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
        }
        error("The pair link did not reach the QR login screen: $next")
    }
}
