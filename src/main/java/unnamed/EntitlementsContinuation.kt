/*
 * Stores the suspended state of a getAvailableEntitlements call on service and calls it again when
 * the coroutine resumes.
 */
package unnamed

import com.valbelio.itvplayer.services.account.services.UserEntitlementServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EntitlementsContinuation(@JvmField val service: UserEntitlementServiceImpl, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    @JvmField
    var spilledState1: Any? = null

    @JvmField
    var spilledState2: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the top bit and keeps the low bits, so a label of 1 becomes
        // -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return service.getAvailableEntitlements(null, this)
    }


}
