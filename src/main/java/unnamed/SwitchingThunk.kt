/*
 * Runs one of seven no-argument actions picked by kind, casting target to the type that action
 * needs. Kinds 0, 1, 5 and the default return a value, and the others return Unit. A target of the
 * wrong type fails with a ClassCastException.
 */
package unnamed

import android.content.Context

import androidx.datastore.dataStoreFile

import bo.app.g0
import bo.app.mc
import bo.app.qc

import com.braze.events.BrazeUserChangeEvent
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

class SwitchingThunk(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as CharArray).iterator()
            // Resolves the DataStore file named user_pins.pb under the application's files
            // directory.
            1 -> return (target as Context).dataStoreFile("user_pins.pb")
            2 -> {
                val fragment = target as GenericDialogFragment
                fragment.onDialogSecondaryButtonClicked()
                return Unit
            }
            3 -> {
                val activity = target as PostcodeActivity
                activity.navigator.goToMainActivity()
                // finish comes after navigating, so this activity leaves the back stack once the
                // main screen is requested.
                activity.finish()
                return Unit
            }
            4 -> {
                val splashPresenterImpl = target as SplashPresenterImpl
                splashPresenterImpl.runStep(1)
                return Unit
            }
            5 -> return g0.a(target as BrazeUserChangeEvent)
            else -> return qc.a(target as mc)
        }
    }
}
