/*
 * Holds the coroutine state of AddToMyListAttemptResolverImpl.syncDB: the resolver, the last
 * result and a step label. Each resume stores the result, flags the label and calls syncDB again,
 * passing the resolver as receiver and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptResolverImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class AddToMyListSyncContinuation public constructor(
public val resolver: AddToMyListAttemptResolverImpl,
completion: Continuation<Any?>?,
) :
    ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)

    public var continuationLabel: Int = 0

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        this.result = p1
        // Only the sign bit changes, and the step index in the lower bits stays as it was. For
        // example, label 1 becomes Int.MIN_VALUE or 1.
        this.continuationLabel = this.continuationLabel or Int.MIN_VALUE
        // The suspend function is resumed with this continuation passed as its trailing argument
        return (AddToMyListAttemptResolverImpl::syncDB as (AddToMyListAttemptResolverImpl, Continuation<Any?>) -> Any?)(
            this.`resolver`, this
        )
    }
}
