/*
 * Runs the cast controls hookup tied to the view's lifecycle, opening or closing the expanded cast
 * controls whenever the navigator's matching notifier emits.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun castingLifecycleLambda(presenter: MainCastingPresenterImpl) {
    // Each time the lifecycle reaches RESUMED, both collectors are launched again. They are
    // cancelled when it drops below RESUMED.
    presenter.view.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        presenter.mainScreenNavigator.openCastControlsNotifier.onEach {
            presenter.showExpandedCastControls()
        }.launchIn(this)
        presenter.mainScreenNavigator.closeCastControlsNotifier.onEach {
            presenter.closeExpandedCastControls()
        }.launchIn(this)
    }
}
