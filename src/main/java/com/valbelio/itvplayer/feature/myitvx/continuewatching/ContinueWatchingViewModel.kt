/*
 * Drives the Continue Watching screen by combining the continue-watching list with the downloads
 * list and publishing the result as a StateFlow of UiState. It also fetches productions on
 * request, for playing or for downloading. One-shot events (play, alert dialog, navigate,
 * download) go out through LiveData, and the UI must reset each one with its clear method after
 * handling it. Each load cancels the previous collection job, so only one stream writes the state.
 * A failed load becomes an Error state, while a failed production fetch raises the alert dialog
 * only when a download attempt is pending.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.continuewatching.GetContinueWatchingStateUseCase
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ContinueWatchingViewModel @Inject constructor(
    private val continueWatchingStateUseCase: GetContinueWatchingStateUseCase,
    private val productionRepository: ProductionRepository,
    private val getDownloadsUseCase: GetDownloadsUseCase,
    val dispatcher: CoroutinesDispatcherProvider,
    private val pageCreator: ContinueWatchingPageCreator,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading before loadContinueWatchingItems is first
     * called.
     */
    private val mutableUiState = MutableStateFlow<ContinueWatchingUiState>(ContinueWatchingUiState.Loading)

    val continueWatchingUiState: StateFlow<ContinueWatchingUiState> = mutableUiState.asStateFlow()

    private val mutableProductionToPlay = MutableLiveData<Production>()
    val productionToPlay: LiveData<Production> = mutableProductionToPlay

    private val mutableDisplayAlertDialog = MutableLiveData<Boolean>()
    val displayAlertDialog: LiveData<Boolean> = mutableDisplayAlertDialog

    private val mutableNavigateToProgramme = MutableLiveData<String>()
    val navigateToProgramme: LiveData<String> = mutableNavigateToProgramme

    /**
     * Set by attemptToDownloadTitle and cleared by clearAttemptToDownload. While it is non-null,
     * productionExceptionHandler shows the alert dialog no matter which fetch failed.
     */
    private var attemptedProductionId: String? = null
    private val mutableAttemptToDownload = MutableLiveData<Pair<Production, DownloadState>>()
    val attemptToDownload: LiveData<Pair<Production, DownloadState>> = mutableAttemptToDownload

    /**
     * Resets the one-shot event so that an observer which re-attaches, and so receives the last
     * LiveData value again, does not act on it twice.
     */
    fun clearProductionToPlay() {
        mutableProductionToPlay.value = null
    }

    fun clearNavigateToProgramme() {
        mutableNavigateToProgramme.value = null
    }

    fun clearDisplayAlertDialog() {
        mutableDisplayAlertDialog.value = null
    }

    /**
     * Also forgets the pending download id, so later production-fetch failures no longer raise the
     * alert dialog.
     */
    fun clearAttemptToDownload() {
        mutableAttemptToDownload.value = null
        attemptedProductionId = null
    }

    /**
     * Logs any failure from the load coroutine and replaces the screen state with a generic Error.
     * That coroutine, and so the collection, ends at that point.
     */
    private val continueWatchingExceptionHandler = CoroutineExceptionHandler { _, error ->
        DebugLog.e(TAG, "Continue Watching Exception", error)
        mutableUiState.value =
            ContinueWatchingUiState.Error(DomainError.Generic("Could not load Continue watching screen"))
    }

    /**
     * Holds the running load so that a repeated call can cancel it before starting a fresh
     * collection.
     */
    private var continueWatchingJob: Job? = null

    fun loadContinueWatchingItems(myItvxUiState: MyItvxUiState.LoggedIn) {
        // Cancelling first stops an old collector from overwriting the state produced by the new
        // load.
        continueWatchingJob?.cancel()
        mutableUiState.value = ContinueWatchingUiState.Loading
        // When offline, nothing is launched. The Boolean passed to Generic is true only if
        // downloads are enabled, the profile is not a kid profile and the user is not AVOD; any
        // one of those flags makes it false.
        if (connectionInfoProvider.isOffline()) {
            mutableUiState.value =
                ContinueWatchingUiState.Error(
                    DomainError.Generic(
                        "Could not load Continue watching items",
                        !myItvxUiState.isDownloadDisabled && !myItvxUiState.isKidProfile && !myItvxUiState.isAVODUser
                    )
                )
        } else {
            // Runs on the IO dispatcher, and the exception handler converts any thrown error into
            // the Error state.
            continueWatchingJob = viewModelScope.launch(dispatcher.io() + continueWatchingExceptionHandler) {
                // combine emits once both flows have produced a value, then again whenever either
                // one changes, always pairing the latest list with the latest downloads.
                continueWatchingStateUseCase().combine(
                    getDownloadsUseCase()
                ) { first, second -> Pair(first, second) }
                    .collectLatest { (first, second) ->
                        mutableUiState.value =
                            if (first.isEmpty()) {
                                // An empty continue-watching list gives Empty whatever the
                                // downloads hold.
                                ContinueWatchingUiState.Empty
                            } else {
                                // The page creator merges download data into the items.
                                // collectLatest cancels this block if a newer pair arrives first.
                                val catchUpProgrammes = pageCreator.covertToContinueWatching(first, second)
                                ContinueWatchingUiState.Data(catchUpProgrammes)
                            }
                    }
            }
        }
    }
    /**
     * Runs when a production fetch fails. postValue is used because the failure happens on an IO
     * thread. A failed play request shows nothing unless a download id is still pending.
     */
    private val productionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        DebugLog.e(TAG, "Retrieve Production Exception", throwable)
        attemptedProductionId?.let {
            mutableDisplayAlertDialog.postValue(true)
        }
    }

    /**
     * getOrThrow turns a failed result into an exception for productionExceptionHandler, and a
     * successful result is posted to productionToPlay.
     */
    fun attemptToPlayItem(productionId: String) {
        viewModelScope.launch(dispatcher.io() + productionExceptionHandler) {
            val production = productionRepository.getProductionByIdSuspend(productionId).getOrThrow()
            mutableProductionToPlay.postValue(production)
        }
    }

    fun attemptToDownloadTitle(productionId: String, downloadState: DownloadState) {
        // The id is recorded before launching so that a failure in the fetch can raise the alert
        // dialog.
        attemptedProductionId = productionId
        viewModelScope.launch(dispatcher.io() + productionExceptionHandler) {
            val production = productionRepository.getProductionByIdSuspend(productionId).getOrThrow()
            mutableAttemptToDownload.postValue(Pair(production, downloadState))
        }
    }

    /**
     * Sends a click event with the item's list position, then emits the programme id as a
     * navigation event, which the UI should clear after navigating.
     */
    fun onItemClicked(item: ContinueWatchingItemEntity, index: Int) {
        val event = MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxItemClickEvent(item.continueWatchingItem, index)
        userJourneyTracker.sendUserJourneyEvent(event)
        mutableNavigateToProgramme.value = item.continueWatchingItem.programmeId
    }

    fun trackImpression(item: ContinueWatchingItemEntity, index: Int, selectedTab: String) {
        val event = MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxImpressionEvent(item.continueWatchingItem, index)
        // The event is built every time, but it is sent only while the Continue Watching tab is
        // the selected one, matched by its title.
        if (selectedTab == MyItvxTab.ContinueWatching.title) {
            userJourneyTracker.sendUserJourneyEvent(event)
        }
    }

    fun trackAboutItemClicked(item: ContinueWatchingItemEntity) {
        // Reports the item's production, tier, episode, series and content type, tagged with the
        // Continue Watching tab.
        val event = MyItvxUserJourneyEvent.MyItvxAboutThisShowClick(
            item.continueWatchingItem.productionId,
            item.continueWatchingItem.programmeTitle,
            item.continueWatchingItem.tier,
            item.continueWatchingItem.episodeNumber,
            item.continueWatchingItem.seriesNumber,
            item.continueWatchingItem.contentType,
            MyItvxTab.ContinueWatching
        )
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    companion object {
        private const val TAG = "ContinueWatchingViewModel"
    }
}
