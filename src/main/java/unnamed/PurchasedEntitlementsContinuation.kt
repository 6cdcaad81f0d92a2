/*
 * Holds the paused state of UserEntitlementServiceImpl's purchased-entitlements lookup: two
 * spilled values, the last result and a label. On resume it stores the result, flags the label and
 * calls back into the service through its accessor, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.services.account.services.UserEntitlementServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PurchasedEntitlementsContinuation(
    @JvmField val service: UserEntitlementServiceImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var spilledFirst: Any? = null
    @JvmField var spilledSecond: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    // Resumes the suspended entitlement lookup with the given result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit leaves the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return UserEntitlementServiceImpl.`access$getPurchasedEntitlements`(service, null, this)
    }
}
