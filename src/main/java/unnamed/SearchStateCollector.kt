/*
 * Collects the activity's search page state flow into SearchStateEmitter, suspending until the
 * flow ends or collection is cancelled.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope

public class SearchStateCollector(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        this.activity.sharedEventEmitter.getSearchPageState().collect(SearchStateEmitter(this.activity))
    }
}
