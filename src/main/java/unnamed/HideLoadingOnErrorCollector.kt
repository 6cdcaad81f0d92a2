/*
 * Acts as a flow error handler with Flow.catch's action signature. It only hides the resolver's
 * loading indicator and ignores both collector and cause.
 */
package unnamed

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl
import kotlinx.coroutines.flow.FlowCollector

internal class HideLoadingOnErrorCollector(
    private val resolver: PlaybackAttemptResolverImpl,
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        resolver.hideLoading()
    }
}
