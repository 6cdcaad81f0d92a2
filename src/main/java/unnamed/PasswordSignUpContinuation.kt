/*
 * Holds the suspended state of EnterPostcodeViewModel.handlePasswordSignUp between resumptions.
 * The L fields keep its locals, and label records where it stopped.
 */
package unnamed

import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PasswordSignUpContinuation(
    private val `this$0`: EnterPostcodeViewModel,
    `$completion`: Continuation<Any?>?
) : ContinuationImpl(`$completion`) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit of label marks this continuation as being resumed. The suspend
        // function can then reuse it instead of starting a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return `this$0`.handlePasswordSignUp(null, null, this)
    }
}
