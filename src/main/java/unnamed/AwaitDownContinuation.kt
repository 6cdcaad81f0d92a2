/*
 * Holds the suspended state of an awaitDown call: its pointer scope, the result it resumed with
 * and a flags word. On resume it stores the result, marks the flags and calls awaitDown again with
 * itself.
 */
package unnamed

import androidx.compose.foundation.text.selection.awaitDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitDownContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var scope: AwaitPointerEventScope? = null
    var savedResult: Result<Any?> = Result.success(null)
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so 0 becomes
        // 0x80000000.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Re-enters the awaitDown state machine with this continuation
        @Suppress("UNCHECKED_CAST")
        val resume = AwaitPointerEventScope::awaitDown as (AwaitPointerEventScope?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}
