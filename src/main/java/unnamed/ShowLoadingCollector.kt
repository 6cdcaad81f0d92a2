/*
 * Runs as a two-argument suspending flow callback whose only effect is to call showLoading on the
 * resolver. invoke builds a fresh instance per call through create and runs its body at once.
 */
package unnamed

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector

public class ShowLoadingCollector(
    private val resolver: PlaybackAttemptResolverImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows here, before showLoading is reached.
        result.getOrThrow()
        resolver.showLoading()
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The collector value is not stored; each copy keeps just the resolver and the new
        // completion.
        return ShowLoadingCollector(resolver, completion as Continuation<Any?>)
    }

    override fun invoke(collector: Any?, continuation: Any?): Any? {
        // The body is started with a successful Unit result, so getOrThrow passes straight
        // through.
        return (create(collector as FlowCollector<*>, continuation as Continuation<*>) as ShowLoadingCollector)
            .invokeSuspend(Result.success(Unit))
    }
}
