/*
 * Returns a value chosen by selector: 0 to 3 call Banner.c, BrazeConfigurationProvider.t,
 * BrazeInAppMessageManager.o and BrazeUser.g0, 4 builds a new premium text strategy, and 5 and 6
 * give Unit.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.Banner
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategy
import com.valbelio.itvplayer.chooseyourplan.R

class SingletonSupplier(val selector: Int) : () -> Any? {
    /**
     * Any other selector, negative ones included, returns a new mutableStateOf(false) on each
     * call.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> Banner.c()
        1 -> BrazeConfigurationProvider.t()
        2 -> BrazeInAppMessageManager.o()
        3 -> BrazeUser.g0()
        4 -> ChooseYourPlanPremiumTextStrategy(false, R.string.premium_price_text)
        5 -> Unit
        6 -> Unit
        else -> mutableStateOf(false)
    }
}
