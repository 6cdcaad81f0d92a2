/*
 * Keeps the locals of RestoreUnacknowledgePurchasesUseCase's purchase update listener between
 * suspensions: the update collection, its iterator, the current purchase and two counters. On each
 * resume it stores the incoming result, sets the top bit of stateBits and calls the listener again
 * through its access function, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.core.domain.subscription.RestoreUnacknowledgePurchasesUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of RestoreUnacknowledgePurchasesUseCase's purchase update listener. */
class PurchaseUpdateContinuation(
    @JvmField val useCase: RestoreUnacknowledgePurchasesUseCase,
    `continuation`: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var updates: Any? = null

    @JvmField var currentUpdate: Any? = null

    @JvmField var updateIterator: Iterator<*>? = null

    @JvmField var purchaseList: Any? = null

    @JvmField var purchase: Any? = null

    @JvmField var index: Int = 0

    @JvmField var count: Int = 0

    @JvmField var result: Any? = null

    @JvmField var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
      // Result.value is internal to the standard library, and the file-level suppression makes it
      // reachable here.
      this.result = result.value
      // ORing in Int.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits as
      // they were.
      this.stateBits = stateBits or Int.MIN_VALUE
      return RestoreUnacknowledgePurchasesUseCase.`access$purchaseUpdateListener`(useCase, null, this)
    }
}
