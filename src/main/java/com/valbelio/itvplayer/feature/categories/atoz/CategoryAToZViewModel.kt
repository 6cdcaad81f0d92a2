/*
 * Loads the A-to-Z item list for one category and exposes it to Compose as a Loading, Error or
 * Success state. When the view model is constructed it reads the category id from saved state and
 * starts the first load. Each load fetches items from the repository, sorts them by title, turns
 * them into tiles and publishes them. The tracking methods tag screen and tile events with that
 * same category id.
 */
package com.valbelio.itvplayer.feature.categories.atoz

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CategoriesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.toCategoryIdEnum
import com.valbelio.itvplayer.feature.categories.creators.AToZTileCreator
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryAToZViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val categoryPagesRepository: CategoryPagesRepository,
    private val aToZTileCreator: AToZTileCreator,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Compose snapshot state, so any composable reading uiState recomposes whenever loadPage
     * replaces the value.
     */
    private val _uiState = mutableStateOf<CategoryAToZUiState>(CategoryAToZUiState.Loading)
    val uiState: CategoryAToZUiState
        get() = _uiState.value

    /**
     * The raw argument goes through toCategoryIdEnum and only that value's name is kept. It is
     * null when the argument is missing or the conversion yields null.
     */
    var categoryId: String? = savedStateHandle.get<String>("categoryId")
        ?.toCategoryIdEnum()
        ?.name

    init {
        loadPage()
    }

    fun createTrackingData(info: TileTrackingInfo): TileTrackingData {
        // The category id fills both of the first two fields; a null id becomes an empty string in
        // each.
        return TileTrackingData(
            categoryId.orEmpty(),
            categoryId.orEmpty(),
            info.parentPosition,
            info.item,
            info.position,
            info.railType,
            TileContainerType.CategoryGrid,
        )
    }

    fun loadPage() {
        // Set before the coroutine starts so that a retry shows loading at once. If categoryId is
        // null, the coroutine returns before fetching anything and the state stays Loading.
        _uiState.value = CategoryAToZUiState.Loading
        viewModelScope.launch {
            try {
                val categoryId = categoryId ?: return@launch
                val results = categoryPagesRepository.getCategoryAToZItems(categoryId)
                // Items are sorted by title first, so titles "b" and "a" become tiles in the order
                // a, b. Any item for which the creator returns null is dropped, and the order of
                // the rest is kept.
                val tiles = results.sortedBy { it.title }.mapNotNull { airing ->
                    aToZTileCreator.createTile(airing)
                }
                _uiState.value = CategoryAToZUiState.Success(
                    tiles = tiles.toMutableStateList()
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // shown as Error.
                throw e
            } catch (e: Exception) {
                Log.w("CategoryAToZViewModel", "Failed to load page: ${e.message}")
                _uiState.value = CategoryAToZUiState.Error
            }
        }
    }

    fun shouldShowDownloadsButtonInError(): Boolean {
        // Decides whether the error view offers a route to downloads.
        return premiumInfoProvider.canDownload
    }

    fun trackScreenEvent() {
        // With no category id, no screen event is sent.
        categoryId?.let {
            userJourneyTracker.sendScreenOpenedEvent(
                CategoriesScreenOpenedEvent.CategoryScreenLoadOpenedEvent(
                    it,
                    "grid",
                )
            )
        }
    }

    fun trackTileEvent(event: TileEvent) {
        // Each tile event maps to exactly one tracker event, built from that event's tracking
        // info.
        when (event) {
            is TileEvent.Impression -> userJourneyTracker.sendUserJourneyEvent(
                TileUserJourneyEvent.TileImpressionEvent(createTrackingData(event.info))
            )

            is TileEvent.Click -> userJourneyTracker.sendUserJourneyEvent(
                TileUserJourneyEvent.TileClickEvent(createTrackingData(event.info))
            )
        }
    }

    sealed interface CategoryAToZUiState {
        data object Loading : CategoryAToZUiState
        data object Error : CategoryAToZUiState
        /**
         * Tiles are held in a snapshot state list, so changes to the list itself are also
         * observed.
         */
        data class Success(val tiles: SnapshotStateList<TileData>) : CategoryAToZUiState
    }
}
