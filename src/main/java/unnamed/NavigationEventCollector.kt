package unnamed

import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Hands each latest navigation event of the fragment's view model to a NavigationEventHandler.
class NavigationEventCollector(
    val fragment: ProgrammeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a handler still running when a newer event arrives, so only the
        // newest finishes.
        fragment.viewModel.navigationEvent.collectLatest(
            NavigationEventHandler(fragment)
        )
    }
}
