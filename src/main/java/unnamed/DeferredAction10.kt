/*
 * Holds a payload and a kind, and each invoke casts the payload to the type that kind needs and
 * runs the matching action, returning that action's result.
 */
package unnamed

import android.app.Activity
import bo.app.e2
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions on [payload], chosen by [kind]. */
class DeferredAction10(private val payload: Any?, private val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 3 match exactly, and any other value, including a negative one, takes the last
     * branch. A payload of the wrong type fails at its cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeInAppMessageManager.T(payload as Activity)
        1 -> (payload as DefaultApolloStore).a().dump()
        2 -> (payload as () -> Unit)()
        3 -> with(payload as NewAndNextViewModel) {
            val id = with(selectedCategoryId) { name }
            sponsorshipRepository.updateSponsorshipForPageWithCategoryTabs(id, false)
            Unit
        }
        else -> e2.a(payload as Ref.ObjectRef<*>)
    }

}
