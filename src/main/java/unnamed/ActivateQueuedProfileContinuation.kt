/*
 * Holds the saved locals and resume point of AccountRepositoryImpl.activateQueuedProfile, and each
 * resume stores the result and re-enters that routine with this object.
 */
package unnamed

import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that keeps the state of AccountRepositoryImpl.activateQueuedProfile between suspensions.
class ActivateQueuedProfileContinuation(
    val repository: AccountRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedProfile: Any? = null
    var queuedProfile: Any? = null
    var savedIndex: Int = 0
    var state: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.state = result
        // Setting the sign bit tells the re-entered routine to reuse this frame instead of making
        // a new one.
        this.label = this.label or Int.MIN_VALUE
        return AccountRepositoryImpl.`access$activateQueuedProfile`(repository, this)
    }
}
