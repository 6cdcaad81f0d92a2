/*
 * Holds the kids collection screen's state and sends its tracking events. Creating the view model
 * starts a load. The repository's child programmes become tiles through ChildrenTileCreator and
 * are published as Success, or as Error if the load fails, with Loading set first. Tile
 * impressions, tile clicks and the screen opening are sent to the user journey tracker without
 * reading uiState.
 */
package com.valbelio.itvplayer.feature.kidscollection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.KidsCollectionScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ChildContentRepository
import com.valbelio.itvplayer.feature.kidscollection.creator.ChildrenTileCreator
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class KidsCollectionViewModel @Inject constructor(
    private val childContentRepository: ChildContentRepository,
    private val tileCreator: ChildrenTileCreator,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    var uiState by mutableStateOf<KidsCollectionUiState>(KidsCollectionUiState.Loading)
        private set

    init {
        loadKidsContent()
    }

    /**
     * Calling this again retries the load, and the returned Job lets the caller wait for it or
     * cancel it. Earlier loads are not cancelled, so overlapping calls each write uiState when
     * they finish.
     */
    fun loadKidsContent(): Job {
        return viewModelScope.launch {
            uiState = KidsCollectionUiState.Loading
            uiState = try {
                val programmes = childContentRepository.getChildProgrammes()
                // An empty programme list gives Success with no tiles, not Error.
                // toMutableStateList puts the tiles in snapshot state, so the grid also observes
                // changes to the list itself.
                val tiles = programmes.map { programme -> tileCreator.createTile(programme) }
                    .toMutableStateList()
                KidsCollectionUiState.Success(tiles)
            } catch (e: CancellationException) {
                // This is rethrown so that a cancelled load, such as when viewModelScope is
                // cleared, ends the coroutine instead of being turned into Error by the general
                // catch below.
                throw e
            } catch (e: Exception) {
                KidsCollectionUiState.Error
            }
        }
    }

    fun onTileEvent(event: TileEvent) {
        when (event) {
            is TileEvent.Impression -> userJourneyTracker.sendUserJourneyEvent(
                TileUserJourneyEvent.TileImpressionEvent(event.info.toTrackingData()),
            )
            is TileEvent.Click -> userJourneyTracker.sendUserJourneyEvent(
                TileUserJourneyEvent.TileClickEvent(event.info.toTrackingData()),
            )
        }
    }

    fun trackScreenOpen() {
        userJourneyTracker.sendScreenOpenedEvent(
            KidsCollectionScreenOpenedEvent.KidsCollectionPageScreenOpenedEvent,
        )
    }

    /**
     * Copies each tracking field across unchanged and fixes the container type to CollectionGrid,
     * so every tile event from this screen is reported as coming from a collection grid.
     */
    private fun TileTrackingInfo.toTrackingData() =
        TileTrackingData(
            parentId,
            parentTitle,
            parentPosition,
            item,
            position,
            railType,
            TileContainerType.CollectionGrid,
        )

    sealed class KidsCollectionUiState {

        data object Loading : KidsCollectionUiState()

        data object Error : KidsCollectionUiState()

        data class Success(val tiles: SnapshotStateList<TileData>) : KidsCollectionUiState()
    }
}
