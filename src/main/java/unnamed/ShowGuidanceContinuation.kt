/*
 * Holds the suspended state of the fragment's showGuidance. It keeps values across suspensions
 * plus a step label, and on resume it calls showGuidance again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShowGuidanceContinuation(
    @JvmField val fragment: ItvxLiveFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // values kept across suspension points of showGuidance
    @JvmField var firstSpilledValue: Any? = null
    @JvmField var secondSpilledValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The top bit is set while the lower bits keep the step number to continue from.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (fragment::showGuidance as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
