package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.feature.live.LivePlayerActivity

/**
 * Collects the view model's navigation requests whenever the activity is at least STARTED;
 * repeatOnLifecycle cancels the collection below that state and restarts it on return.
 */
suspend fun collectLivePlayerNavigationRequests(activity: LivePlayerActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.navigationRequests.collect(LiveNavigationRequestCollector(activity))
    }
}
