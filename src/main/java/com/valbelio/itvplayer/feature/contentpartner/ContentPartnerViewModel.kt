/*
 * Drives the content partner screen. It reads a page id from saved navigation state and loads that
 * page from the repository each time the user status flow emits. Each loaded page is turned into
 * sections, and the screen state is exposed as Loading, Success or Error through Compose state.
 * Screen-open, banner, tile and view-all events go to the user journey tracker, and exposure
 * events go to the experiment provider. Ad-served tile fetches are handed to the updater along
 * with a lazy view of the current sections.
 */
package com.valbelio.itvplayer.feature.contentpartner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ContentPartnerScreenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.BannerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ContentPartnerUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileContainerType
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileTrackingData
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.sponsorship.CollectionBanner
import com.valbelio.itvplayer.feature.contentpartner.creator.ContentPartnerPageCreator
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ContentPartnerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pageRepository: PageRepository,
    private val contentPartnerPageCreator: ContentPartnerPageCreator,
    private val adServedTileUpdater: AdServedTileUpdater,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipRepository: SponsorshipRepository,
    private val experimentProvider: ExperimentProvider,
    ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Backed by Compose MutableState, so composables reading uiState recompose on each assignment;
     * only this class writes to it.
     */
    private val uiStateHolder: MutableState<ContentPartnerUiState> =
        mutableStateOf(ContentPartnerUiState.Loading)
    val uiState: ContentPartnerUiState
        get() = uiStateHolder.value

    /**
     * Stays false until the first onStart, which lets that first call skip a screen-opened event
     * the load already sends.
     */
    private var hasStarted: Boolean = false

    init {
        loadContentPartner()
    }

    /**
     * Public so the screen can retry after Error; it resets to Loading first so the retry shows as
     * loading.
     */
    fun loadContentPartner() {
        uiStateHolder.value = ContentPartnerUiState.Loading
        // When the pageId argument is absent, the run branch below sets Error directly and no
        // coroutine is launched.
        val pageIdArg: String? = savedStateHandle["pageId"]

        pageIdArg?.let { pageId ->
            viewModelScope.launch {
                try {
                    val flow = getUserStatusUseCase.get()
                // transformLatest restarts the page request whenever user status emits again and
                // cancels the previous page flow, so the page follows the latest status. The
                // status value itself is ignored.
                flow.transformLatest { _ ->
                        emitAll(
                            pageRepository.getPage(
                                pageId = pageId,
                                area = Area.CONTENT_PARTNER,
                                shouldGetAdservedBanner = true,
                            )
                        )
                    }.collectLatest { page ->
                        userJourneyTracker.sendScreenOpenedEvent(
                            ContentPartnerScreenEvent.ContentPartnerPageScreenOpenedEvent(page.name)
                        )

                        // collectLatest cancels this block if a newer page arrives mid-conversion,
                        // so an older page cannot overwrite a newer Success. Each emitted page
                        // sends a screen-opened event before conversion.
                        val pageSections = contentPartnerPageCreator.convertToContentPartnerPage(
                            response = page.targetedContainers,
                            bannerImageUrl = page.imageUrl,
                            adservedBannerInfo = page.adservedBannerInfo,
                        )

                        uiStateHolder.value = ContentPartnerUiState.Success(
                            title = page.name,
                            pageSections = pageSections,
                        )
                    }
                }
                catch (e: CancellationException) {
                    // Rethrown so that cancellation of viewModelScope, or of a superseded collect,
                    // is not reported as an Error state.
                    throw e
                }
                catch (e: Exception) {
                    // Any other failure from the status flow, the repository or page conversion
                    // ends the collection. The screen then stays in Error until loadContentPartner
                    // is called again.
                    uiStateHolder.value = ContentPartnerUiState.Error
                }
            }
        } ?: run {
            uiStateHolder.value = ContentPartnerUiState.Error
        }
    }

    fun onStart() {
        // On a later start, such as returning from another screen, the opened event is resent with
        // the loaded title, but only while the state is Success.
        if (hasStarted) {
            (uiState as? ContentPartnerUiState.Success)?.also {
                val actionEvent = ContentPartnerScreenEvent.ContentPartnerPageScreenOpenedEvent(it.title)
                userJourneyTracker.sendScreenOpenedEvent(actionEvent)
            }
        } else {
            hasStarted = true
        }

        // Runs on every start, including the first.
        sponsorshipRepository.updateSponsorship(Area.CONTENT_PARTNER)
    }

    fun onFetchAdServedTile(preAdServedTile: PreAdServedTile) {
        // The tile's area is forced to CONTENT_PARTNER. getSections reads uiState at the moment
        // the updater calls it, so it sees the current sections, or null while Loading or Error.
        adServedTileUpdater.onFetchAdServedTile(
            preAdServedTile = preAdServedTile.copy(area = Area.CONTENT_PARTNER),
            coroutineScope = viewModelScope,
            getSections = { (uiState as? ContentPartnerUiState.Success)?.pageSections },
        )
    }

    private fun dispatchTileUploadAction(
        tileId: String,
        parentId: String,
        action: (SectionType) -> SectionType,
    ) {
    }

    /**
     * The rail title is passed unchanged as the only payload of the view-all event.
     */
    fun onViewAllClicked(railTitle: String) {
        userJourneyTracker.sendUserJourneyEvent(
            ContentPartnerUserJourneyEvent.ContentPartnerViewAllClickEvent(railTitle)
        )
    }

    fun sendExposureEvent(flag: ExperimentFlags) {
        experimentProvider.sendExposureEvent(flag)
    }

    /**
     * The banner info is forwarded as is, including when it is null.
     */
    fun trackAdservedBannerImpression(adservedBannerInfo: CollectionBanner?) {
        userJourneyTracker.sendUserJourneyEvent(BannerUserJourneyEvent.BannerImpressionEvent(adservedBannerInfo))
    }

    /**
     * Clicks and impressions share the same mapping below, so both events carry identical rail
     * data for a given tile.
     */
    fun trackTileClick(trackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(TileUserJourneyEvent.TileClickEvent(trackingInfo.toTileTrackingData()))
    }

    fun trackTileImpression(trackingInfo: TileTrackingInfo) {
        userJourneyTracker.sendUserJourneyEvent(TileUserJourneyEvent.TileImpressionEvent(trackingInfo.toTileTrackingData()))
    }

    /**
     * Copies the parent fields into the rail fields. tileContainerType is always EditorialRail,
     * whatever railType the tile reports.
     */
    private fun TileTrackingInfo.toTileTrackingData(): TileTrackingData {
        return TileTrackingData(
            railId = parentId,
            railTitle = parentTitle,
            railPosition = parentPosition,
            feedResult = item,
            position = position,
            railType = railType,
            tileContainerType = TileContainerType.EditorialRail,
        )
    }

    /**
     * Loading and Error carry no data; Success holds the page name and its converted sections.
     */
    sealed class ContentPartnerUiState {

        data object Loading : ContentPartnerUiState()

        data class Success(
            val title: String,
            val pageSections: List<SectionType>,
        ) : ContentPartnerUiState()

        data object Error : ContentPartnerUiState()
    }
}
