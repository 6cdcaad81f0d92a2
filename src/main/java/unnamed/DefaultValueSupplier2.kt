/*
 * Supplies a value chosen by the caseId fixed at construction each time it is invoked as a
 * no-argument function. Ids 0 to 10 each have their own branch, and every other id, negative ones
 * included, takes the final one. Branches that construct objects build a new instance on every
 * call, while the others return whatever the named static calls give.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.braze.Braze
import com.braze.push.BrazePushReceiver
import com.braze.support.JsonUtils
import com.braze.support.ReflectionUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategy

class DefaultValueSupplier2(val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> BackgroundInAppMessagePreparer.r()
            1 -> Braze.v3()
            2 -> BrazeInAppMessageManager.w()
            3 -> BrazePushReceiver.Companion.t()
            4 -> EmailEntrySpacingStrategy(
                spacing_09, spacing_05, spacing_06, spacing_06, spacing_08, false, spacing_06
            )
            // Cases 5 and 6 are identical. Each call returns a new state holding an empty
            // TextFieldValue, so no two callers share one.
            5 -> mutableStateOf(TextFieldValue(""))
            6 -> mutableStateOf(TextFieldValue(""))
            7 -> JsonUtils.c()
            8 -> NewsRegionSelectorSpacingStrategy(
                spacing_05_5, spacing_05, spacing_05, spacing_06, spacing_05_5,
                spacing_03, spacing_04, spacing_05, spacing_05
            )
            9 -> ReflectionUtils.c()
            10 -> bo.app.af.h()
            else -> bo.app.ff.b()
        }
    }
}
