/*
 * Holds three unrelated single-argument callbacks. Kind 0 stores a chosen category id as the
 * selected tab, kind 1 sets an accessibility content description, and any other kind starts
 * playback of a continue-watching item and sends a tracking event. A mismatch between kind and the
 * types of captured or the argument fails with ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.GlobalPlayBarPlayClick
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.ui.main.MainViewModel
import com.valbelio.itvplayer.ui.main.ProductionPlaybackLoader
import com.valbelio.itvplayer.ui.main.itvx.port.CategoriesFragment
import kotlinx.coroutines.launch

/**
 * Shared function object; [kind] selects which lambda body runs on [captured].
 */
class MultiActionLambda3(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val categoriesFragment = captured as CategoriesFragment
                val id = arg as CategoryId
                categoriesFragment.navigationState.selectedTabs.put("category_tab", id)
            }
            1 -> {
                val str = captured as String
                val semanticsPropertyReceiver = arg as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = str
            }
            else -> {
                val mainViewModel = captured as MainViewModel
                val item = arg as ContinueWatchingItem
                val productionId = item.productionId
                // Playback loading is launched on the view model's coroutine scope with null as
                // its third argument. The tracking event is sent right after the launch, without
                // waiting for loading to finish.
                mainViewModel.viewModelScope.launch(block = ProductionPlaybackLoader(mainViewModel, productionId, null))
                mainViewModel.userJourneyTracker.sendUserJourneyEvent(GlobalPlayBarPlayClick(item))
            }
        }
        // Every branch returns Unit, so callers get no result value.
        return Unit
    }
}
