package com.valbelio.itvplayer.registration.signup

import air.ITVMobilePlayer.R
import android.view.View
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The first step of signing in or up, from My ITVX's sign-in button on [main]. */
internal object EmailEntry {

    /** Continues with [email] until the next step shows one of [next] (e.g. the sign-up password's title). */
    fun continueWith(main: MainActivity, email: String, vararg next: String): SignInActivity {
        main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
        settle()
        click(main.window.decorView, "SIGN IN")
        settle(10)
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle(20)
        // The screen may be rebuilt while the app's settings arrive, which clears the field: type again then.
        repeat(3) {
            if (next.none { it in shown(signIn) }) {
                type(signIn.window.decorView, signIn.getString(R.string.email), email)
                settle(5)
                click(signIn.window.decorView, signIn.getString(R.string.button_label_continue))
                settleUntil(60) { next.any { it in shown(signIn) } }
            }
        }
        return signIn
    }
}
