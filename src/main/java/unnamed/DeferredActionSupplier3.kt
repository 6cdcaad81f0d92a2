/*
 * Runs one deferred action, picked by kind, on a single captured value.
 */
package unnamed

import androidx.navigation.NavHostController
import bo.app.o8
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination

class DeferredActionSupplier3(
    private val captured: Any,
    private val kind: Int,
) : () -> Any? {

    /**
     * Kind 0 returns the captured list as it is, and kinds 1 and 2 return Unit after their side
     * effect. Kind 3 navigates to the kid name route, and any other kind passes the value to o8.b.
     * A captured value of the wrong type makes the cast throw.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val filter = captured as List<*>
            filter
        }

        1 -> {
            val action = captured as () -> Unit
            action()
            Unit
        }

        2 -> {
            val dialog = captured as GuidanceDialogFragment
            with(GuidanceDialogFragment.Companion) {
                dialog.dismissWithOption(true)
            }
            Unit
        }

        3 -> {
            val navController = captured as NavHostController
            navController.navigate(ProfileDestination.KidName().route)
        }

        else -> {
            val brazeEventProvider = captured as o8
            o8.b(brazeEventProvider)
        }
    }
}
