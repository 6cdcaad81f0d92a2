/*
 * Collects the main view model's NSD state flow for the activity and reacts to each emission. A
 * resolved service opens the network login prompt with its login code. A lost service hides the
 * prompt unless login has already succeeded. Every other state is only logged.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.networklogin.UiState
import com.valbelio.itvplayer.networkservicediscovery.NsdState
import com.valbelio.itvplayer.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class NsdStateCollectorLambda(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    class NsdStateCollector(
        private val activity: MainActivity
    ) : FlowCollector<NsdState> {

        suspend override fun emit(state: NsdState) {
            if (state is NsdState.ServiceResolved) {
                activity.openNetworkLoginPrompt(state.loginCode)
            } else if (state is NsdState.ServiceLost) {
                // first() suspends until uiState emits, so the check uses the current login
                // outcome, and a successful login keeps the prompt visible.
                val firstState = activity.networkLoginViewModel.uiState.first()
                if (firstState != UiState.Success) activity.networkLoginViewModel.setShowPrompt(false)
                DebugLog.d("MainActivity", "NsdState: $state")
            } else {
                DebugLog.d("MainActivity", "NsdState: $state")
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes and handles each state in the order it
        // arrives.
        activity.mainViewModel.nsdState.collect(
            NsdStateCollector(activity)
        )
    }
}
