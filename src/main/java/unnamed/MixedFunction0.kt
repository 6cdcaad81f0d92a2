/*
 * Bundles seven zero-argument lambdas behind one class. The selector picks the body, and the
 * target is the object that branch acts on, cast to the type it expects. Some branches return Unit
 * after a side effect, while others return the result of a lookup or conversion call. A target of
 * the wrong type for its selector throws ClassCastException.
 */
package unnamed

import bo.app.w6
import bo.app.zg
import com.braze.enums.DataStoreKey
import com.braze.storage.ServerConfigDataStoreProvider
import com.valbelio.itvplayer.registration.signup.ChooseYourPlanDestination
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.ProcessDetailsProvider
import org.json.JSONObject

class MixedFunction0(val target: Any?, val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Selectors 0 through 5 have their own branches, and any other value falls through to the
        // last one, which needs a LinkedHashMap target.
        return when (selector) {
            0 -> {
                val fragment = target as GenericDialogFragment
                // If the dialog is not cancelable the call does nothing, so onDialogDismissed runs
                // only when dismissal is allowed.
                if (fragment.isCancelable) {
                    fragment.onDialogDismissed()
                }
                Unit
            }
            1 -> {
                val impl = target as ProcessDataManagerImpl
                // Returns the lookup result rather than Unit.
                ProcessDetailsProvider.getMyProcessDetails(impl.a)
            }
            2 -> {
                (target as RegistrationDestinationState).navigate(ChooseYourPlanDestination)
                Unit
            }
            3 -> ServerConfigDataStoreProvider.Companion.a(target as DataStoreKey)
            4 -> {
                (target as SplashPresenterImpl).handleStep(13)
                Unit
            }
            5 -> w6.a(target as JSONObject)
            else -> zg.a(target as LinkedHashMap<*, *>)
        }
    }
}
