/*
 * Starts playback of the request on the cast device only when the cast state is Connected, then
 * cancels the calling coroutine's job and hides loading; any other state does nothing.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl
import kotlinx.coroutines.job
import kotlin.coroutines.coroutineContext

private suspend fun PlaybackAttemptResolverImpl.playWhenCastConnected(
    castState: CastState,
    request: PlaybackRequest
) = when (castState) {
    CastState.Connected -> {
        castManager.play(request)
        coroutineContext.job.cancel()
        this.hideLoading()
    }
    else -> {
        // do nothing
    }
}
