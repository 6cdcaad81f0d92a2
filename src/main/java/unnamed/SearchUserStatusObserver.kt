/*
 * Suspends while the use case's user-status flow runs and copies each latest status into the view
 * model's userStatusFlow.
 */
package unnamed

import com.valbelio.itvplayer.feature.search.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

class SearchUserStatusObserver(
    private val viewModel: SearchViewModel
) {
    suspend fun observe() {
        viewModel.observeUserStatusUseCase.userStatus.collectLatest { status ->
            viewModel.userStatusFlow.value = status
        }
    }
}
