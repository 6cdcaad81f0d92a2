/*
 * Sets up picture-in-picture for a video player inside a disposable effect. It attaches a
 * lifecycle observer built from the player, the view and the PiP callbacks, and registers the
 * PipManager against the current owner and request as the VOD owner. It returns a result whose
 * dispose undoes the observer.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.ItvPlayer
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.PipOwner
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

fun DisposableEffectScope.PipRegistrationEffect(
    lifecycleOwnerState: State<LifecycleOwner>,
    pipManager: PipManager,
    context: Context,
    request: PlaylistPlayerRequest,
    playerView: PlayerView,
    player: ItvPlayer,
    onPipEnter: () -> Unit,
    onPipExit: () -> Unit,
    onPipRelease: () -> Unit,
    onPipAction: (Any?) -> Unit,
): DisposableEffectResult {
    // A Java class: its arguments go in order (start, stop and resume callbacks last).
    val lifecycleObserver = PlayerLifecycleObserver(
        pipManager,
        playerView,
        player,
        onPipEnter,
        onPipExit,
        onPipRelease,
    )
    // Captured once, so dispose removes the observer from this lifecycle even if the state later
    // holds another owner.
    val lifecycle = lifecycleOwnerState.value.lifecycle
    lifecycle.addObserver(lifecycleObserver)

    pipManager.registerLifecycleObserver(
        context = context,
        lifecycleOwner = lifecycleOwnerState.value,
        playRequest = request,
        onPipStatusChanged = { onPipAction(it) },
        pipOwner = PipOwner.VOD,
    )

    return object : DisposableEffectResult {
        override fun dispose() {
            // onPipExit runs before the observer is detached.
            onPipExit()
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
