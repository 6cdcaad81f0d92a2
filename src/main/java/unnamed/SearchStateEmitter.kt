/*
 * Stores each search page state from the flow on the activity, so its searchPageState holds the
 * most recent value emitted.
 */
package unnamed

import com.valbelio.itvplayer.core.model.search.SearchPageState
import com.valbelio.itvplayer.ui.main.MainActivity

import kotlinx.coroutines.flow.FlowCollector

public class SearchStateEmitter(private val activity: MainActivity) : FlowCollector<SearchPageState>
        {
    public override suspend fun emit(searchPageState: SearchPageState) {
        this.activity.searchPageState = searchPageState
    }
}
