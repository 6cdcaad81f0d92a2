/*
 * One no-argument function whose result is chosen by the id fixed at construction, so a single
 * class can serve as several different suppliers.
 */
package unnamed

import androidx.compose.ui.unit.dp
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.tabletPortraitDimensionsLazy
import bo.app.h2
import bo.app.t2
import bo.app.w8

internal class DispatchingSupplier5(private val id: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        // Ids 0 to 7 each have their own branch, and id 2 returns Unit without calling anything.
        // Any other id, negative ones included, takes the last branch.
        return when (id) {
            0 -> BrazeGeofenceManager.x()
            1 -> BrazeWebViewClient.c()
            2 -> Unit
            3 -> DefaultInAppMessageViewWrapper.t()
            4 -> InAppMessageBase.h()
            // Returns a copy of the lazily built dimensions with padding set to spacing_00 and a 1
            // dp border.
            5 -> tabletPortraitDimensionsLazy.value.copy(
                horizontalPadding = spacing_00,
                borderWidth = 1.dp
            )
            6 -> h2.c()
            7 -> t2.r()
            else -> w8.a()
        }
    }
}
