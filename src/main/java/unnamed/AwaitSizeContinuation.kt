/*
 * Resumes awaitSize: invokeSuspend stores the resumed value in result and sets the sign bit of
 * label with Int.MIN_VALUE. It then calls awaitSize again with null, 0L and itself, and view is a
 * public slot that awaitSize may read or write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import com.valbelio.itv.core.player.controls.ui.awaitSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitSizeContinuation(continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var view: View? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return awaitSize(null, 0L, this)
    }
}
