/*
 * Backs an episode page: loadData fetches the page once, then merges it with live downloads, my
 * list items and the current profile, and posts mapped view data to uiState. Play, download and my
 * list requests go out through LiveData fields, and subscription navigation goes out through a
 * single live event. Each of these is set only after the matching impression tracker call.
 * userUiState is Compose state that is replaced by copies from the profile collection started in
 * init, from refreshUserState and from handleEvent. The other tracking calls are passed straight
 * to the tracker.
 */
package com.valbelio.itvplayer.feature.episode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.core.ui.tracking.ImpressionData
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.mylist.entity.MyListDomainEntity
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.domain.episode.EpisodePageParameters
import com.valbelio.itvplayer.domain.episode.GetEpisodePageUseCase
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.EpisodePageViewData
import com.valbelio.itvplayer.feature.episode.entity.MyListState
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class EpisodePageViewModel @Inject constructor(
    val getEpisodePageUseCase: GetEpisodePageUseCase,
    val getDownloadsUseCase: GetDownloadsUseCase,
    val getMyListStateUseCase: GetMyListStateUseCase,
    val episodePageViewMapper: EpisodePageViewMapper,
    val persistentStorageReader: PersistentStorageReader,
    val currentProfileObserver: CurrentProfileObserver,
    val premiumInfoProvider: PremiumInfoProvider,
    val impressionTracker: EpisodePageImpressionTracker,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading before loadData runs. Only
     * postUiStateWithEpisodePageDomainResponse and exceptionHandler write it.
     */
    private val _uiState =
        MutableStateFlow<DomainResponse<EpisodePageViewData>>(DomainResponse.Loading)
    val uiState: StateFlow<DomainResponse<EpisodePageViewData>> = _uiState.asStateFlow()

    /**
     * Compose snapshot state. It is never mutated in place: each change assigns a new copy, and
     * that assignment is what readers recompose on.
     */
    var userUiState by mutableStateOf(UserUiState())

    private val _productionToPlay = MutableLiveData<Production>()
    val productionToPlay: LiveData<Production> = _productionToPlay

    private val _attemptToDownload = MutableLiveData<DownloadState>()
    val attemptToDownload: LiveData<DownloadState> = _attemptToDownload

    private val _addToMyList = MutableLiveData<MyListState>()
    val addToMyList: LiveData<MyListState> = _addToMyList

    /**
     * Exposed below as navigateToSubscription, typed LiveData<*>, and fired only through
     * navigateToHubPlus.
     */
    private val _navigateToHubPlus = MutableSingleLiveEvent<Unit>()
    val navigateToSubscription: LiveData<*> = _navigateToHubPlus

    /**
     * Starts the profile collection as soon as the view model is built; it runs until
     * viewModelScope is cancelled.
     */
    init {
        observeCurrentProfile()
    }

    /**
     * Catches anything thrown in loadData's coroutine and replaces the page with a Generic error.
     * A null message becomes the text "null" through toString.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        _uiState.value = DomainResponse.Error(DomainError.Generic(exception.message.toString()))
        DebugLog.e("EpisodePageViewModel", "exception", exception)
    }

    fun trackListLoadEvent() {
        impressionTracker.trackListLoadEvent()
    }

    fun addToTracking(impression: ImpressionData) {
        impressionTracker.addToTracking(impression)
    }

    fun removeFromTracking(id: String) {
        impressionTracker.removeFromTracking(id)
    }

    /**
     * Both ids are optional and go to EpisodePageParameters by position. Loading is posted first,
     * so any earlier content or error is cleared before the fetch.
     */
    fun loadData(brandLegacyId: String? = null, preSelectedTitleLegacyId: String? = null) {
        viewModelScope.launch(exceptionHandler) {
            postUiStateWithEpisodePageDomainResponse(DomainResponse.Loading)

            val initialResponse = getEpisodePageUseCase.invoke(
                EpisodePageParameters(
                    brandLegacyId,
                    preSelectedTitleLegacyId
                )
            )
            // Only content goes on to be merged with downloads, my list and profile. Loading or
            // Error is posted as it is and the coroutine ends. Below, every emission of the
            // combined flows re-maps and re-posts this same result, and collectLatest drops a pass
            // that is still running when a newer one arrives. Errors in the downloads and my list
            // flows are printed by catch, stand in as an empty list and never reach exceptionHandler.
            if (initialResponse !is DomainResponse.Content) {
                postUiStateWithEpisodePageDomainResponse(initialResponse)
                return@launch
            }

            // Re-post the page whenever downloads, my list items or the current profile change
            combine(
                getDownloadsUseCase("")
                    .catch { it.printStackTrace(); emit(emptyList()) },
                getMyListStateUseCase("")
                    .catch { it.printStackTrace(); emit(emptyList()) },
                currentProfileObserver.currentProfile
            ) { downloads, myListItems, currentProfile ->
                CombinedFlowDomainEntity(
                    downloads = downloads,
                    myListItems = myListItems,
                    isChildProfile = currentProfile is ChildProfile
                )
            }
                .collectLatest { (downloads, myListItems, isChildProfile) ->
                    initialResponse.result.titles.forEach { title ->
                        title.downloadDomainEntity =
                            downloads.find { it.productionId == title.productionId }
                    }

                    initialResponse.result.apply {
                        // True if any my list programmeId equals the brandLegacyId of any title.
                        // Example: titles with brand ids X and Y and a list holding Y give true;
                        // an empty list gives false.
                        isAddedToMyList =
                            myListItems.any { myListItem ->
                                titles.any { title -> title.brandLegacyId == myListItem.programmeId }
                            }
                        // this. is needed because the lambda parameter isChildProfile shadows the
                        // entity's property.
                        this.isChildProfile = isChildProfile
                    }

                    postUiStateWithEpisodePageDomainResponse(initialResponse)
                }
        }
    }

    /**
     * Tracks the attempt before posting the state, so tracking runs even if nothing observes
     * addToMyList. LiveData's value setter must be called on the main thread.
     */
    fun attemptToAddToMyList(myListState: MyListState) {
        impressionTracker.trackAttemptToAddToMyList(
            myListState.legacyProduction,
            myListState.isAddedToMyList
        )
        _addToMyList.value = myListState
    }

    /**
     * isHero is used only for tracking and is not part of the posted download state.
     */
    fun attemptToDownloadTitle(downloadState: DownloadState, isHero: Boolean) {
        impressionTracker.trackAttemptToDownloadTitle(
            downloadState.legacyProduction,
            isHero
        )
        _attemptToDownload.value = downloadState
    }

    /**
     * The row type id and impression parameters go only to the tracker; observers receive just the
     * production.
     */
    fun attemptToPlayTitle(
        production: Production,
        rowTypeId: String,
        impressionDataParams: Map<String, String>
    ) {
        impressionTracker.trackAttemptToPlayTitle(
            production,
            rowTypeId,
            impressionDataParams
        )
        _productionToPlay.value = production
    }

    /**
     * Reads premium info on demand rather than observing it, so callers must invoke this to pick
     * up changes. A user with no active subscription gets isAVODUser true.
     */
    fun refreshUserState() {
        userUiState = userUiState.copy(
            isAVODUser = !premiumInfoProvider.hasActiveSubscription(),
            isDownloadButtonVisible = premiumInfoProvider.isDownloadsFeatureEnabled()
        )
    }

    /**
     * Destructured by position in loadData's collectLatest, so reordering these fields would swap
     * the values there.
     */
    data class CombinedFlowDomainEntity(
        val downloads: List<DownloadDomainEntity>,
        val myListItems: List<MyListDomainEntity>,
        val isChildProfile: Boolean
    )

    /**
     * Drops every queued event of the given type, not only the first. A type that is not queued
     * still assigns a new, equal copy.
     */
    fun handleEvent(type: ViewEvent.EventType) {
        userUiState = userUiState.copy(
            events = userUiState.events.filterNot {
                it.type == type
            }
        )
    }

    /**
     * Only Content passes through the mapper; Loading and Error are posted as they are.
     */
    fun postUiStateWithEpisodePageDomainResponse(
        domainResponse: DomainResponse<EpisodePageDomainEntity>
    ) {
        when (domainResponse) {
            is DomainResponse.Content ->
                _uiState.value =
                    DomainResponse.Content(episodePageViewMapper.toView(domainResponse.result))
            is DomainResponse.Loading -> _uiState.value = DomainResponse.Loading
            is DomainResponse.Error -> _uiState.value = domainResponse
        }
    }

    /**
     * Reads the same profile flow as loadData's combine but only sets isKidProfile, which is true
     * just for a ChildProfile.
     */
    fun observeCurrentProfile() {
        viewModelScope.launch {
            currentProfileObserver.currentProfile.collectLatest { currentProfile ->
                userUiState = userUiState.copy(
                    isKidProfile = currentProfile is ChildProfile
                )
            }
        }
    }

    /**
     * Tracks the click, then fires the one-shot navigation event.
     */
    fun onBannerClicked(rowTypeId: String) {
        impressionTracker.trackBannerClicked(rowTypeId)
        navigateToHubPlus()
    }

    fun navigateToHubPlus() {
        _navigateToHubPlus.call()
    }

    /**
     * True only when both stored flags are true; the second flag is not read when the first is
     * false.
     */
    fun shouldRequestAudioDescriptionContent(): Boolean {
        return persistentStorageReader.isPlayerAudioDescriptionButtonEnabled()
                    && persistentStorageReader.didRequestedPlaybackIncludeAudioDescription()
    }
}
