/*
 * The continuation frame for the suspending emitPurchaseUpdates. It keeps the call's saved state,
 * its last result and its resume label. On resumption it re-enters that method with itself as the
 * continuation.
 */
package unnamed

import com.valbelio.itvplayer.data.billing.AmazonBillingRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PurchaseUpdatesContinuation(
    private val repository: AmazonBillingRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this frame as resuming, so the re-entered call continues from
        // its label instead of starting fresh.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return repository.emitPurchaseUpdates(null, this)
    }
}
