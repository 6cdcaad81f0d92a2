/*
 * Writes each SnackbarData it collects into MainViewModel's snackbar message state, replacing the
 * previous value.
 */
package unnamed

import com.valbelio.itvplayer.core.model.snackbar.SnackbarData
import com.valbelio.itvplayer.ui.main.MainViewModel

class SnackbarDataCollector(@JvmField val mainViewModel: MainViewModel) : suspend (SnackbarData) -> Unit {
    override suspend fun invoke(data: SnackbarData) {
        mainViewModel.snackbarMessageMutableState.value = data
    }
}
