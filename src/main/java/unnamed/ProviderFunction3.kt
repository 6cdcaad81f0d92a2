/*
 * Returns one value per kind. Kinds 5 and 9 give Unit, and kind 8 builds a dimensions object from
 * the defaults. Every other kind, including any number outside 0 to 10, returns the result of a
 * static call unchanged. Each invoke computes its value afresh and nothing is cached here.
 */
package unnamed

import androidx.compose.ui.unit.dp
import bo.app.t2
import bo.app.w7
import com.braze.Braze
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.defaultDimensionsLazy

class ProviderFunction3(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.Q0()
        1 -> Braze.N2()
        2 -> BrazeGeofenceManager.q()
        3 -> BrazeNotificationStyleFactory.Companion.g()
        4 -> BrazeWebViewClient.a()
        5 -> Unit
        6 -> DefaultInAppMessageViewWrapper.k()
        7 -> InAppMessageBase.g()
        8 -> {
            // The arguments to copy are positional, so they must follow the parameter order of the
            // dimensions type; 17 values are passed.
            val dimensions = defaultDimensionsLazy.value
            // The eighth value is kept from the default dimensions.
            dimensions.copy(spacing_07, spacing_04, spacing_05, spacing_05_5, spacing_05, spacing_03, spacing_05, dimensions.component8(), spacing_07, 40.dp, 104.dp, 1.77f, spacing_05_5, spacing_04, 0.84f, 20.dp, spacing_04)
        }
        9 -> Unit
        // The else branch covers negative kinds and kinds above 10.
        10 -> t2.q()
        else -> w7.l()
    }
}
