/*
 * Drives a collection page by reading the collection id from saved state, fetching the page and
 * turning its items into tiles. The result is exposed as a Compose-observable Loading, Success or
 * Error state. A separate toolbar title flow stays null while any banner can be shown.
 * Construction starts the first load, and onStart later re-sends the screen-open event, refreshes
 * collection sponsorship and recomputes the title. Banner load failures, tile tracking events and
 * ad-served tile fetches all act on the current Success state and do nothing to the page when it
 * is not loaded.
 */
package com.valbelio.itvplayer.feature.collection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.collection.CollectionRepository
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CollectionScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BannerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.feature.collection.creator.CollectionTileCreator
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CollectionPageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val collectionRepository: CollectionRepository,
    private val tileCreator: CollectionTileCreator,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipRepository: SponsorshipRepository,
    private val userRepository: UserRepository,
    private val adServedTileUpdater: AdServedTileUpdater,
) : ViewModel() {

    /**
     * Starts as Loading, and only this class can assign it.
     */
    var uiState by mutableStateOf<CollectionPageUiState>(CollectionPageUiState.Loading)
        private set

    /**
     * Stays null until a Success state has no banner; it is also null again whenever a banner is
     * present.
     */
    private val mutableToolbarTitle = MutableStateFlow<String?>(null)
    val setToolbarTitle: StateFlow<String?> = mutableToolbarTitle

    sealed class CollectionPageUiState {
        data object Loading : CollectionPageUiState()

        /**
         * tiles is a SnapshotStateList so single tiles can be replaced in place and recompose
         * without building a new Success.
         */
        data class Success(
            val title: String,
            val bannerUrl: String?,
            val isSvodUser: Boolean,
            val adservedBannerInfo: CollectionBanner?,
            val isBannersAvailable: Boolean,
            val tiles: SnapshotStateList<TileData>,
        ) : CollectionPageUiState()

        data object Error : CollectionPageUiState()
    }

    /**
     * Loading begins as soon as the ViewModel exists; calling loadCollectionPage again later acts
     * as a retry.
     */
    init {
        loadCollectionPage()
    }

    // The toolbar shows the title only when no banner is displayed
    private fun updateToolbarTitle() {
        // For Loading or Error it returns before assigning, so the previous toolbar title is kept;
        // e.g. bannerUrl non-null gives null, while no bannerUrl and an incomplete ad banner give
        // the title.
        mutableToolbarTitle.value = when (val currentState = uiState) {
            is CollectionPageUiState.Success -> if (currentState.bannerUrl != null ||
                currentState.adservedBannerInfo.hasBannerImage()
            ) null else currentState.title

            else -> return
        }
    }

    fun loadCollectionPage() {
        // Set before any async work so a retry immediately shows Loading again.
        uiState = CollectionPageUiState.Loading

        // With no collectionId in saved state no coroutine is launched and the page goes straight
        // to Error.
        savedStateHandle.get<String>("collectionId")?.let { id ->
            viewModelScope.launch {
                // Any exception from the fetch (or no page for the id), the user lookup, the
                // tracking call or tile creation shows Error. Loading stays until then.
                uiState = try {
                    // A null page makes checkNotNull throw, which the generic catch below turns
                    // into Error.
                    val result = checkNotNull(collectionRepository.getCollectionPageById(id))

                    val user = userRepository.user
                    // No user counts as not subscribed.
                    val isSvod = user?.hasPaidSubscription ?: false

                    userJourneyTracker.sendScreenOpenedEvent(
                        CollectionScreenEvent.CollectionPageScreenOpenedEvent(result.title.orEmpty()),
                    )

                    // A missing title becomes an empty string, and items for which createTile
                    // returns null are dropped from the grid.
                    CollectionPageUiState.Success(
                        title = result.title.orEmpty(),
                        bannerUrl = result.bannerImageUrl,
                        isSvodUser = isSvod,
                        adservedBannerInfo = result.adservedBannerInfo,
                        isBannersAvailable = result.adservedBannerInfo.hasBannerImage() ||
                            result.bannerImageUrl != null,
                        tiles = result.items
                            .mapNotNull(tileCreator::createTile)
                            .toMutableStateList(),
                    )
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope ends the coroutine instead of
                    // being shown as Error.
                    throw e
                } catch (e: Exception) {
                    CollectionPageUiState.Error
                }

                // Runs after uiState is assigned; after Error it changes nothing.
                updateToolbarTitle()
            }
        } ?: run {
            uiState = CollectionPageUiState.Error
        }
    }

    fun onAdservedBannerVisible(adservedBannerInfo: CollectionBanner?) {
        // The event is sent even when the banner info is null.
        val event = BannerUserJourneyEvent.BannerImpressionEvent(adservedBannerInfo)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    fun onBannerLoadError() {
        // Only a Success state is changed; otherwise it returns before touching the title. With
        // bannerUrl cleared, the title appears unless the ad-served banner has all three images.
        uiState = (uiState as? CollectionPageUiState.Success)?.copy(
            bannerUrl = null,
        ) ?: return

        updateToolbarTitle()
    }

    fun onFetchAdServedTile(preAdServedTile: PreAdServedTile) {
        // Only this copy gets the area. The updater replaces the tile in the page's own tile
        // list; with no page loaded (Loading or Error) the fetched tile is dropped.
        val tile = preAdServedTile.copy(area = Area.COLLECTIONS)
        // getTiles is a lambda, so the tile list is looked up when the updater invokes it, not
        // when this call is made.
        adServedTileUpdater.onFetchAdServedTile(
            tile,
            viewModelScope,
            getTiles = { (uiState as? CollectionPageUiState.Success)?.tiles },
        )
    }

    fun onStart() {
        (uiState as? CollectionPageUiState.Success)?.let {
            // Before the first load finishes nothing is sent here; the load sends its own
            // screen-open event.
            userJourneyTracker.sendScreenOpenedEvent(CollectionScreenEvent.CollectionPageScreenOpenedEvent(it.title))
        }
        // Refreshed on every start, whatever the page state.
        sponsorshipRepository.updateSponsorship(Area.COLLECTIONS)
        updateToolbarTitle()
    }

    fun onTileEvent(event: TileEvent) {
        when (event) {
            is TileEvent.Impression -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TileUserJourneyEvent.TileImpressionEvent(event.info.toTileTrackingData()),
                )
            }

            is TileEvent.Click -> {
                userJourneyTracker.sendUserJourneyEvent(
                    userJourneyEvent = TileUserJourneyEvent.TileClickEvent(event.info.toTileTrackingData()),
                )
            }
        }
    }

    companion object {
        /**
         * True only when all three image URLs are non-blank; e.g. mobile and portrait set with a
         * blank landscape URL gives false, and a null banner gives false.
         */
        private fun CollectionBanner?.hasBannerImage(): Boolean {
            return this?.let {
                listOf(
                    it.mobileImageUrl,
                    it.tabletPortraitImageUrl,
                    it.tabletLandscapeImageUrl,
                ).all { it.isNotBlank() }
            } ?: false
        }

        /**
         * parentId fills both of the first two fields, and the container type is always
         * CollectionGrid.
         */
        private fun TileTrackingInfo.toTileTrackingData() = TileTrackingData(
            parentId,
            parentId,
            parentPosition,
            item,
            position,
            railType,
            TileContainerType.CollectionGrid,
        )
    }
}
