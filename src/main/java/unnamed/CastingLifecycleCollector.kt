/*
 * Shows or hides the cast button and related UI from the cast manager's state while the view's
 * lifecycle is resumed. On disconnect it also hides the cast controls, and it refreshes the
 * talkback labels for every state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CastingLifecycleCollector(private val presenter: MainCastingPresenterImpl) {

    suspend fun collect() {
        val lifecycleOwner = presenter.view.getLifecycleOwner()
        // repeatOnLifecycle suspends collect() until the lifecycle is destroyed. The flow
        // collection below is cancelled when the owner drops below RESUMED and restarted on each
        // resume, so state changes reach the view only while it is resumed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            presenter.castManager.getState().onEach { state ->
                when (state) {
                    CastState.Available -> presenter.view.showCastButton(true)
                    CastState.Unavailable -> presenter.view.showCastButton(false)
                    CastState.Connected, CastState.Connecting -> presenter.view.showCastButton(true)
                    CastState.Disconnected -> {
                        presenter.view.showCastButton(true)
                        presenter.hideCastControls()
                    }
                }
                presenter.setTalkbackLabelsForCastState(presenter.view, state)
            }.launchIn(this)
        }
    }
}
