package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import kotlinx.coroutines.CoroutineScope

// Collects the fragment's navigation events while its view is at least STARTED.
class ProgrammeLifecycleCollector(
    val fragment: ProgrammeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the view drops below STARTED and restarted on return;
        // viewLifecycleOwner ties it to the view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            NavigationEventCollector(fragment)
        )
    }
}
