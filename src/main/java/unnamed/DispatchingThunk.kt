/*
 * Produces one of seven results on demand, chosen by kind; any kind above 5 calls w8.b(). Kind 2
 * yields Unit, and kind 4 creates a fresh Compose state holding false on every call.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import bo.app.h2
import bo.app.w8
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.inappmessage.InAppMessageBase
import com.braze.push.BrazeNotificationStyleFactory

/** Returns the result of the deferred call selected by [kind]. */
class DispatchingThunk(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeGeofenceManager.i()
        1 -> BrazeNotificationStyleFactory.Companion.k()
        2 -> Unit
        3 -> InAppMessageBase.k()
        4 -> mutableStateOf(false)
        5 -> h2.u()
        else -> w8.b()
    }
}
