/*
 * Loads and serves the Downloads tab state. loadDownloads always sets Loading first. It then
 * either builds the subscription offer from string resources or starts DownloadsLoader on the io
 * dispatcher; an exception thrown there lands in the handler as an Error state. User taps do not
 * act directly: they push values into LiveData that the screen observes to play an item, confirm a
 * removal or open the subscription page. Journey tracking goes through the injected tracker.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Downloads tab: the downloads on the device ([DownloadsLoader]); a user without a subscription
 * is offered one instead.
 */
@HiltViewModel
class DownloadsViewModel @Inject constructor(
    internal val downloadsUseCase: GetDownloadsUseCase,
    internal val mapper: DownloadsPageCreator,
    val dispatcher: CoroutinesDispatcherProvider,
    private val userJourneyTracker: UserJourneyTracker,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Starts as Loading. The page collects it, and both DownloadsLoader and the exception handler
     * write to it.
     */
    val uiState = MutableStateFlow<DownloadsUiState>(DownloadsUiState.Loading)

    /**
     * Set on an item tap. An observer that subscribes later still receives the latest item.
     */
    private val mutableProductionToPlay = MutableLiveData<OfflineProductionItem>()
    val productionToPlay: LiveData<OfflineProductionItem> = mutableProductionToPlay

    /**
     * Carries the item the user wants to remove. The removal itself waits for the screen's
     * confirmation.
     */
    private val mutableAttemptToRemove = MutableLiveData<OfflineProductionItem>()
    val attemptToRemove: LiveData<OfflineProductionItem> = mutableAttemptToRemove

    /**
     * Set by the upsell button. It carries only Unit, as a signal to open the subscription page.
     */
    private val mutableNavigateToSubscription = MutableLiveData<Unit>()
    val navigateToSubscription: LiveData<Unit> = mutableNavigateToSubscription

    /**
     * Catches any exception escaping the load coroutine. It logs the exception and replaces the
     * state with a Generic error, so the page shows ErrorView with Try again.
     */
    private val downloadsExceptionHandler = CoroutineExceptionHandler { _, error ->
        DebugLog.e(TAG, "Downloads Exception", error)
        uiState.value = DownloadsUiState.Error(DomainError.Generic("Could not load Downloads screen"))
    }

    fun loadDownloads(myItvxUiState: MyItvxUiState.LoggedIn) {
        // Setting Loading first means a retry from the error or empty page shows the spinner
        // before new results arrive.
        uiState.value = DownloadsUiState.Loading
        // Users marked isAVODUser get the offer straight away, and nothing is loaded. The title
        // and legal text are resolved strings, while buttonText stays a resource id.
        if (myItvxUiState.isAVODUser) {
            uiState.value = DownloadsUiState.NotSubscribed(
                title = context.getString(R.string.downloads_upsell_title),
                buttonText = R.string.upsell_sheet_title,
                legalText = context.getString(R.string.downloads_upsell_legal_text),
            )
        } else {
            // Runs in viewModelScope, so clearing the view model cancels the load. The loader
            // receives this view model.
            viewModelScope.launch(dispatcher.io() + downloadsExceptionHandler) {
                DownloadsLoader(this@DownloadsViewModel).load()
            }
        }
    }

    fun onItemClicked(item: DownloadsItemUiState, index: Int) {
        // Tracks the click with the item's offline production and its position in the list before
        // the item is handed to the player.
        userJourneyTracker.sendUserJourneyEvent(
            MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxItemClickEvent(item.offlineProductionItem.offlineProduction, index)
        )
        mutableProductionToPlay.value = item.offlineProductionItem
    }

    /**
     * Impressions are reported only when the selected tab's title equals the Downloads tab's
     * title. On any other tab nothing is sent.
     */
    fun trackImpression(item: DownloadsItemUiState, index: Int, selectedTab: String) {
        // Impressions are sent only while the Downloads tab is the selected one.
        if (selectedTab == MyItvxTab.Downloads.title) {
            userJourneyTracker.sendUserJourneyEvent(
                MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxImpressionEvent(item.offlineProductionItem.offlineProduction, index)
            )
        }
    }

    /** Asks the user to confirm; the download is removed once they do. */
    fun onDownloadButtonClicked(item: DownloadsItemUiState) {
        // Sets the value directly, as do the other taps here, so it must be called on the main
        // thread.
        mutableAttemptToRemove.value = item.offlineProductionItem
    }

    fun onUpsellButtonClicked() {
        mutableNavigateToSubscription.value = Unit
    }

    private companion object {
        const val TAG = "DownloadsViewModel"
    }
}
