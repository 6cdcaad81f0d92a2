/*
 * Runs one of three fixed actions on an untyped context, chosen by type. A context of the wrong
 * class for its type throws ClassCastException from the cast.
 */
package unnamed

import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl

class DispatchingAction4(
    private val context: Any,
    private val type: Int
): () -> Any {
    override fun invoke(): Any {
        return when(type) {
            0 -> (context as IntArray).iterator()

            1 -> {
                (context as PlaybackErrorDialogFragment).onDialogPrimaryButtonClicked()
                // Unit is returned explicitly so this branch still yields a value of type Any.
                Unit
            }

            else -> {
                (context as SplashPresenterImpl).runStep(6)
                Unit
            }
        }
    }
}
