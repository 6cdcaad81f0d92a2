/*
 * Subscribes to the cast manager's playing-item flow in the given scope. Every emission goes to a
 * new CastControlsUpdater, so the controls follow the casting state.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlayingItemObserver(
    val presenter: MainCastingPresenterImpl,
) {

    fun observe(scope: CoroutineScope) {
        // launchIn returns without waiting, and the returned Job is not kept; collection stops
        // only when the scope is cancelled.
        presenter.castManager.playingItem
            .onEach { playingItem ->
                CastControlsUpdater(presenter)
                    .update(playingItem)
            }.launchIn(scope)
    }
}
