/*
 * Holds the suspension state for the Lottie composition loader. The spec, url, asset name and
 * context fields carry values across suspensions, and invokeSuspend records the outcome and
 * re-enters the loader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.airbnb.lottie.compose.RememberLottieCompositionKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LottieCompositionContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    var spec: Any? = null

    var url: String? = null

    var assetName: String? = null

    var androidContext: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption while leaving the stored state number in
        // place.
        this.label = this.label or Int.MIN_VALUE
        // Every argument except this continuation is passed as null.
        return RememberLottieCompositionKt.`_access$lottieComposition`(null, null, null, null, null, null, this)
    }
}
