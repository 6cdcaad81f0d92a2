/*
 * Wraps a target object and an integer kind as a no-argument function, so one class can serve as
 * several unrelated callbacks. Each call casts the target to the type its kind expects and runs
 * the matching action. A target of any other type fails with ClassCastException. Kinds 0, 3, 5 and
 * 7, and any unlisted kind, return whatever their call produces, while kinds 1, 2, 4 and 6 return
 * Unit.
 */
package unnamed

import bo.app.ga
import bo.app.w6
import bo.app.zg
import com.apollographql.apollo.network.http.JvmHttpEngine
import com.braze.configuration.BrazeConfig
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.valbelio.itvplayer.feature.home.HomeViewModel
import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

/**
 * Runs one of several unrelated actions on [target], chosen by [kind].
 */
class DispatchAction(private val target: Any, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Returns a new iterator over the bytes rather than running an action.
            0 -> (target as ByteArray).iterator()
            1 -> {
                (target as PinViewModel).sendScreenOpenedEventForCreatePinDialog()
                Unit
            }
            2 -> {
                (target as HomeViewModel).goToDownloads()
                Unit
            }
            3 -> {
                (target as JvmHttpEngine).a()
            }
            4 -> {
                (target as PlaybackErrorDialogFragment).onDialogPrimaryButtonClicked()
                Unit
            }
            5 -> {
                RuntimeAppConfigurationProvider.a(target as BrazeConfig)
            }
            6 -> {
                (target as SplashPresenterImpl).runStep(4)
                Unit
            }
            7 -> {
                w6.d(target as w6)
            }
            else -> {
                // Any kind outside 0 to 7, negative values included, lands here.
                zg.c(target as ga)
            }
        }
    }
}
