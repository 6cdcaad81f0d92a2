/*
 * Resumption object for the view model's suspended verifyLoginCode call: it stores the resume
 * result and re-enters verifyLoginCode with itself as the continuation.
 */
package unnamed

import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class VerifyLoginCodeContinuation(
    private val viewModel: NetworkLoginViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result1: Any? = null
    var result2: Any? = null
    var result3: Any? = null
    var label1: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result3 = result
        // The sign bit tells verifyLoginCode that this is a resumption, and the other arguments
        // are passed as null and false.
        this.label1 = this.label1 or Int.MIN_VALUE
        return viewModel.verifyLoginCode(null, null, false, this)
    }
}
