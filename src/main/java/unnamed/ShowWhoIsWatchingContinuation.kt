/*
 * Continuation for ShowWhoIsWatchingUseCase.checkProfile: each resumption stores the result, sets
 * label's sign bit and calls checkProfile on the captured use case with a null first argument and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.valbelio.itvplayer.core.domain.profile.ShowWhoIsWatchingUseCase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ShowWhoIsWatchingContinuation(
	val useCase: ShowWhoIsWatchingUseCase,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var profiles: List<*>? = null
	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(p1: Result<Any?>): Any? {
		this.result = p1.value
		this.label = this.label or Int.MIN_VALUE
		return useCase.checkProfile(null, this)
	}
}
