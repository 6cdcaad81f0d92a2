package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.ui.VideoLoadBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class to handle the selection of a video in the UI.
 */
class VideoSelectionHandler(
    private val jobState: MutableState<Job?>,
    private val viewModel: NewAndNextViewModel,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<*>,
    private val items: List<*>,
    private val listState: LazyListState,
    private val position: Int
) : (String) -> Unit {

    /**
     * Only one load job is kept. A new selection cancels the previous load before starting its
     * own.
     */
    override fun invoke(ccid: String) {
        jobState.value?.cancel()
        // The active id is set before the new load is launched.
        viewModel.setActiveVideoCcid(ccid)

        // Start loading the selected video and keep its job so a later selection can cancel it.
        jobState.value = scope.launch(block = VideoLoadBlock(pendingState, items, ccid, listState, position, null))
    }
}
