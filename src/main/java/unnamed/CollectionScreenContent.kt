/*
 * Renders a collection page by switching on the view model's current UI state. Success draws the
 * content with tile-event and refresh callbacks, while loading and error each get their own
 * composable, and the error one receives the page-loading method as its action.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valbelio.itvplayer.feature.collection.CollectionContent
import com.valbelio.itvplayer.feature.collection.CollectionError
import com.valbelio.itvplayer.feature.collection.CollectionLoading
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel.CollectionPageUiState
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

class CollectionScreenContent(
    private val viewModel: CollectionPageViewModel,
    private val onItemSelected: (id: Any) -> Unit
) {
    @Composable
    fun Content() {
        when (val uiState = viewModel.uiState) {
            is CollectionPageUiState.Success -> {
                CollectionContent(
                    pageViewModel = viewModel,
                    successUiState = uiState,
                    onItemClicked = remember(viewModel, onItemSelected) {
                        { event: TileEvent ->
                            // The event is tracked; a click then opens the tile's item.
                            viewModel.onTileEvent(event)
                            if (event is TileEvent.Click) onItemSelected(event.info.item)
                        }
                    },
                    onRefresh = remember(viewModel) { { viewModel.onStart() } }
                )
            }

            CollectionPageUiState.Loading -> {
                CollectionLoading()
            }

            CollectionPageUiState.Error -> {
                CollectionError(viewModel::loadCollectionPage)
            }
        }
    }
}
