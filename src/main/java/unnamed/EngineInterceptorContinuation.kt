/*
 * Holds the locals of a suspending interceptor step while it is suspended. When resumed, it
 * re-enters that step with itself, so the work continues from the saved label.
 */
package unnamed

import coil.intercept.EngineInterceptor
import coil.request.ImageRequest

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class EngineInterceptorContinuation(
   val interceptor: EngineInterceptor,
   continuation: Continuation<in EngineInterceptorContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
   // Values kept across suspension points of the interceptor's execution
   @JvmField var engineInterceptor: EngineInterceptor? = null
   @JvmField var imageRequest: ImageRequest? = null
   @JvmField var firstValue: Any? = null
   @JvmField var secondValue: Any? = null
   @JvmField var firstRef: Ref.ObjectRef<*>? = null
   @JvmField var secondRef: Ref.ObjectRef<*>? = null
   @JvmField var thirdRef: Ref.ObjectRef<*>? = null
   @JvmField var fourthRef: Ref.ObjectRef<*>? = null
   @JvmField var result: Any? = null
   @JvmField var label: Int = 0

   override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Setting the label's sign bit marks the call as a resumption. The step then reads its state
      // from this object instead of starting over, which is why the other arguments are null.
      this.label = this.label or Int.MIN_VALUE
      return EngineInterceptor.`access$execute`(interceptor, null, null, null, null, this)
   }
}
