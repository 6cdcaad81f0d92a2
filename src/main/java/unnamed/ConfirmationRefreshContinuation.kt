/*
 * Holds the suspension state for ConfirmationViewModel's user refresh. Each time the coroutine
 * resumes, invokeSuspend stores the outcome in result, flags label and calls back into the view
 * model's _access$refreshUser with viewModel and this same object. Its fields live on this object,
 * so they outlast each suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.subscription.confirmation.ConfirmationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [ConfirmationViewModel]'s user refresh.
 */
class ConfirmationRefreshContinuation(
    val viewModel: ConfirmationViewModel,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var firstViewModel: ConfirmationViewModel? = null

    var secondViewModel: ConfirmationViewModel? = null

    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps whatever state number label already holds and marks this call
        // as a resumption, so the callee can tell it apart from a first call.
        this.label = this.label or Int.MIN_VALUE
        return ConfirmationViewModel.`_access$refreshUser`(viewModel, this)
    }
}
