/*
 * Runs the navigation collector while the view lifecycle is at least STARTED, cancelling it on
 * stop and restarting it on start, and suspends until the view is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment

suspend fun PreTxLifecycleCollector(fragment: PreTxFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PreTxNavigationCollector(fragment)
    }
}
