package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.feature.collection.CollectionContent
import com.valbelio.itvplayer.feature.collection.CollectionError
import com.valbelio.itvplayer.feature.collection.CollectionLoading
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel.CollectionPageUiState

class CollectionScreenContent(
    private val viewModel: CollectionPageViewModel,
    private val onItemSelected: (id: Any) -> Unit
) {
    @Composable
    fun Content() {
        // uiState is read once into a local so the smart cast to Success holds for the whole
        // branch.
        when (val uiState = viewModel.uiState) {
            is CollectionPageUiState.Success -> {
                CollectionContent(
                    pageViewModel = viewModel,
                    successUiState = uiState,
                    onItemClicked = remember(viewModel, onItemSelected) {
                        CollectionItemClickHandler(
                            viewModel = viewModel,
                            onItemSelected = onItemSelected
                        )
                    },
                    onRefresh = remember(viewModel) { CollectionRetryHandler(viewModel, 0) }
                )
            }

            CollectionPageUiState.Loading -> {
                CollectionLoading()
            }

            CollectionPageUiState.Error -> {
                // The error retry reloads the page directly through the view model.
                CollectionError(viewModel::loadCollectionPage)
            }
        }
    }
}
