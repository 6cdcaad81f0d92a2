/*
 * Resumes a suspended flowProcessing call on one subscription. When resumed, it stores the result,
 * sets the sign bit of label and calls flowProcessing again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.reactive.FlowSubscription

class FlowSubscriptionContinuation(
    val subscription: FlowSubscription<Any?>,
    completion: Continuation<in FlowSubscriptionContinuation>,
) : ContinuationImpl(completion as Continuation<Any?>) {
  var label: Int = 0
  var `L$0`: FlowSubscription<*>? = null
  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    this.label = this.label or Int.MIN_VALUE
    return FlowSubscription.`access$flowProcessing`(this.subscription, this)
  }
}
