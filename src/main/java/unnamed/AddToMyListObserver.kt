package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.ui.addmylist.attempt.AddToMyListAttemptStatus
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes add-to-my-list statuses that come from live-player recommendations on to the fragment's
 * view model.
 */
class AddToMyListObserver(private val fragment: ItvxLiveFragment) {

    /**
     * This function subscribes to the "add to my list" attempt statuses but only when the host [ItvxLiveFragment] is
     * at least in `STARTED` state.
     */
    suspend fun observe() {
        // Follows the view lifecycle. Collection is cancelled below STARTED and restarted on
        // return, and this call suspends until that lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A fresh collector is created each time the view re-enters STARTED.
            StatusCollector(fragment).collectStatuses()
        }
    }

    private class StatusCollector(private val fragment: ItvxLiveFragment) {

        suspend fun collectStatuses() {
            fragment.addToMyListAttemptStatusNotifier.statusUpdates.collect(StatusFlowCollector(fragment))
        }

        class StatusFlowCollector(private val fragment: ItvxLiveFragment):
            FlowCollector<AddToMyListAttemptStatus> {

            /**
             * This function is updating a recommendation status when we detect a change in the "add to my list" status.
             */
            override suspend fun emit(value: AddToMyListAttemptStatus) {
                // Only Started and Failed statuses act here. Every other status is ignored.
                when (value) {
                    is AddToMyListAttemptStatus.Started -> {
                        // Statuses from any other source are ignored.
                        if (value.source == AddToMyListAttempt.Source.LivePlayerRecommendations) {
                            fragment.viewModel.onRecommendationMyListUpdateStarted(value.ccid, value.shouldAddToMyList)
                        }
                    }
                    is AddToMyListAttemptStatus.Failed -> {
                        // On failure only the ccid is passed on, with no add or remove flag.
                        if (value.source == AddToMyListAttempt.Source.LivePlayerRecommendations) {
                            fragment.viewModel.onRecommendationMyListUpdateFailed(value.ccid)
                        }
                    }
                }
            }
        }
    }

}
