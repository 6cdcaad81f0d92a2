/*
 * Resumption object for the use case's suspended syncDB call: it stores the resume result and
 * re-enters syncDB with itself as the continuation.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncDbContinuation(
    private val useCase: AddToMyListUseCase,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resumption for syncDB.
        this.label = this.label or Int.MIN_VALUE
        return useCase.syncDB(this)
    }
}
