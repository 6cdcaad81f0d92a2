/*
 * Collects snackbar data with collectLatest, so each new value cancels unfinished handling of the
 * one before it.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SnackbarObserver(@JvmField val mainViewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainViewModel.snackbarDisplayManager.data.collectLatest(SnackbarDataCollector(mainViewModel))
    }
}
