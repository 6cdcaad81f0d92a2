/*
 * Serves as a suspend error handler for a flow. Given the collector and the thrown error, it first
 * passes the error to the resolver's error presenter, then logs it, and never emits to the
 * collector.
 */
package unnamed

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl
import kotlinx.coroutines.flow.FlowCollector

class PlaylistErrorHandler(val resolver: PlaybackAttemptResolverImpl) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, th: Throwable) {
        resolver.errorPresenter.onPlaylistServiceError(th)
        resolver.logger.e("PlaybackAttemptResolverImpl", "Error creating playlist player request", th)
    }
}
