/*
 * Packs several unrelated no-argument callbacks into one Function0: kind picks which branch casts
 * target and acts on it, and a target of the wrong type throws ClassCastException.
 */
package unnamed

import bo.app.g0
import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl
import androidx.compose.ui.focus.FocusRequester
import okhttp3.Call

class MultiCaseAction2(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Side-effect branches return Unit; every kind outside 0 to 5 falls to the last branch,
        // which needs a String target.
        return when (kind) {
            0 -> (target as Array<*>).iterator()
            1 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            2 -> target as Call.Factory
            3 -> {
                (target as PlaybackErrorDialogFragment).onDialogDismissed()
                Unit
            }
            4 -> {
                (target as FocusRequester).requestFocus()
                Unit
            }
            5 -> {
                (target as SplashPresenterImpl).runStep(5)
                Unit
            }
            else -> g0.g(target as String)
        }
    }
}
