/*
 * Ties playing-item observation to the view's lifecycle: each time the lifecycle reaches RESUMED,
 * a fresh PlayingItemObserver starts, and it is cancelled when the lifecycle drops below that
 * state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl

class CastingLifecycleCollector2(
    private val presenter: MainCastingPresenterImpl,
) {

    /**
     * Suspends until the lifecycle owner is destroyed.
     */
    suspend fun collect() {
        presenter.view.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PlayingItemObserver(presenter).observe(this)
        }
    }
}
