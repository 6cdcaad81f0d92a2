/*
 * Suspends while it collects showRemindMeSoftPrompt from the view model with collectLatest, so a
 * newer value cancels any unfinished handling of the previous one.
 */
package unnamed

import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class NewAndNextCollectLatest(
    private val viewModel: NewAndNextViewModel
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showRemindMeSoftPrompt.collectLatest(
            RemindMeSuccessCollector(viewModel)
        )
    }
}
