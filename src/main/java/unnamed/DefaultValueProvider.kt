/*
 * Supplies one of several default values chosen by the constructor index. Index 2 throws instead
 * of returning, and any index other than 0 to 3 falls to the last branch.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.braze.enums.DataStoreKey
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategy
import bo.app.g0

class DefaultValueProvider(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> DataStoreKey.a()
        1 -> mutableStateOf("")
        2 -> error("No ExoPlayer provided!")
        3 -> ManageSubscriptionSpacingStrategy(spacing_07, spacing_07, spacing_08)
        else -> g0.k()
    }
}
