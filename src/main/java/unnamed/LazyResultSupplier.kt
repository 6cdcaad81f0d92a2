/*
 * Defers one of four calls until invoked, chosen by type. The first two pass a single field of
 * their argument to the receiver function and return Unit. The other two return whatever q3.a or
 * vg.a produce from the receiver and argument.
 */
package unnamed

import bo.app.da
import bo.app.q3
import bo.app.vg
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class LazyResultSupplier(
    @JvmField val type: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        // Only subscriptionSource is passed on, and the receiver's result is dropped.
        0 -> {
            (receiver as Function1<Any?, Any?>).invoke((argument as ManageSubscriptionViewModel.ManageSubscriptionUiState).subscriptionSource)
            Unit
        }
        1 -> {
            (receiver as Function1<Any?, Any?>).invoke((argument as WhoIsWatchingViewModel.WhoIsWatchingEvent).type)
            Unit
        }
        2 -> q3.a(receiver, argument as JSONArray)
        else -> vg.a(receiver as da, argument as Ref.ObjectRef<*>)
    }
}
