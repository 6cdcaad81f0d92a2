/*
 * Zero-argument function that runs one of eight actions on target, chosen by kind. It returns that
 * action's result, or Unit. A target of the wrong type throws at the cast.
 */
package unnamed

import com.braze.Braze
import com.valbelio.itvplayer.conviva.ConvivaAnalyticsWrapperImpl
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.profile.main.ProfileDestination
import com.valbelio.itvplayer.ui.profile.main.isCurrentRoutePrefixed
import androidx.navigation.NavHostController

public class MultiCaseFunction0 public constructor(
private val target: Any?,
private val kind: Int,
) :
    Function0<Any?> {
    @OptIn(ExperimentalUnsignedTypes::class)
    public override fun invoke(): Any? = when (this.kind) {
        0 -> Braze.q(`target` as Throwable)
        1 -> {
            val wrapper = this.target as ConvivaAnalyticsWrapperImpl
            // Returns the Conviva enabled flag, read through the wrapper's config reader.
            wrapper.appConfigFlagReader.getConvivaEnabled()
        }
        2 -> {
            val navigator = this.target as DialogNavigator
            navigator.displayLoadingSpinner()
            Unit
        }
        3 -> {
            val viewModel = this.target as PreTxViewModel
            viewModel.onResume()
            Unit
        }
        4 -> {
            val controller = this.target as NavHostController
            // Navigates only when isCurrentRoutePrefixed reports the DeletePinDialog route;
            // otherwise nothing happens.
            if (controller.isCurrentRoutePrefixed(ProfileDestination.DeletePinDialog().route)) {
                controller.navigate(ProfileDestination.DeactivatedPinDialog().route)
            }
            Unit
        }
        5 -> {
            val array = this.target as LongArray
            // Returns an iterator that reads the longs as unsigned values, so -1L comes out as
            // 18446744073709551615uL.
            `array`.asULongArray().iterator()
        }
        6 -> bo.app.d4.e(`target` as String)
        else -> bo.app.u7.a(`target` as Map.Entry<*, *>)
    }
}
