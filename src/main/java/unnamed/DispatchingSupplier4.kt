/*
 * Supplier chosen by a fixed integer id: ids 1 and 2 yield Unit, 3 yields a new mutable state
 * holding false, and 4 yields programme tab dimensions built with spacing_06.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import bo.app.g0
import com.braze.BrazeUser
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.feature.programme.ui.tabs.dimensions.ProgrammeTabsDimensions

class DispatchingSupplier4(
    private val factoryId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any id outside 0 to 4, including negatives, falls to the else branch.
        return when (factoryId) {
            0 -> BrazeUser.g()
            1 -> Unit
            2 -> Unit
            3 -> mutableStateOf(false)
            4 -> ProgrammeTabsDimensions(spacing_06)
            else -> g0.g()
        }
    }
}
