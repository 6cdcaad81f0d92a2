/*
 * Loads the signed-in user's My List from the repository into a StateFlow that the page draws, and
 * exposes LiveData signals for navigation, remove confirmation and the removed snackbar.
 * loadMyListItems first resets to Loading, then either reports an offline error at once or
 * collects the repository flow on the IO dispatcher. Each emission becomes Empty or Data. Removal
 * takes two calls: onRemoveClicked only publishes the item for the UI to confirm, and the UI then
 * calls removeItem. Click and impression events go to the user journey tracker with the item's
 * index.
 */
package com.valbelio.itvplayer.feature.myitvx.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.DomainError
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.mylist.MyListRepository
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The My List tab: the user's list from the my list repository; an item is removed once the user
 * confirms it.
 */
@HiltViewModel
class MyListViewModel @Inject constructor(
    private val myListRepository: MyListRepository,
    val dispatcher: CoroutinesDispatcherProvider,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<MyListUiState>(MyListUiState.Loading)
    val myListUiState: StateFlow<MyListUiState> = mutableUiState.asStateFlow()

    private val mutableNavigateToProgramme = MutableLiveData<String>()
    val navigateToProgramme: LiveData<String> = mutableNavigateToProgramme

    private val mutableAttemptToRemoveItem = MutableLiveData<MyListItem>()
    val attemptToRemoveItem: LiveData<MyListItem> = mutableAttemptToRemoveItem

    private val mutableDisplayCompleteItemRemovedSnackBar = MutableLiveData<Unit>()
    val displayCompleteItemRemovedSnackBar: LiveData<Unit> = mutableDisplayCompleteItemRemovedSnackBar

    /**
     * Any exception in the load coroutine, including one thrown by the repository flow, is logged
     * and replaces the screen with a Generic error built without the downloads flag.
     */
    private val myListExceptionHandler = CoroutineExceptionHandler { _, error ->
        DebugLog.e(TAG, "My List Exception", error)
        mutableUiState.value = MyListUiState.Error(DomainError.Generic("Could not load My List screen"))
    }

    fun loadMyListItems(myItvxUiState: MyItvxUiState.LoggedIn) {
        // Every call, including a retry from the error view, starts from Loading before any result
        // is set.
        mutableUiState.value = MyListUiState.Loading
        // Offline, no request is made. The downloads flag is true only when downloads are enabled
        // and the user is neither a kid profile nor an isAVODUser user. For example, an adult
        // profile with downloads enabled and isAVODUser false gets the button.
        if (connectionInfoProvider.isOffline()) {
            // As for continue watching, the offline error offers the downloads to users who have them.
            mutableUiState.value = MyListUiState.Error(
                DomainError.Generic(
                    "Could not load My List items",
                    !myItvxUiState.isDownloadDisabled && !myItvxUiState.isKidProfile && !myItvxUiState.isAVODUser
                )
            )
        } else {
            // The collection stays active for the view model's lifetime, so every later emission
            // from the repository updates the screen without another call. An empty list maps to
            // Empty; any other list maps to Data.
            viewModelScope.launch(dispatcher.io() + myListExceptionHandler) {
                myListRepository.getMyListItems().collect { items ->
                    mutableUiState.value = if (items.isEmpty()) MyListUiState.Empty else MyListUiState.Data(items)
                }
            }
        }
    }

    fun onItemClicked(item: MyListItem, index: Int) {
        userJourneyTracker.sendUserJourneyEvent(MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxItemClickEvent(item, index))
        // LiveData keeps its last value, so a new observer also receives the most recent programme
        // id.
        mutableNavigateToProgramme.value = item.programmeId
    }

    fun trackImpression(item: MyListItem, index: Int, selectedTab: String) {
        // Impressions are sent only while the My List tab is the selected one.
        if (selectedTab == MyItvxTab.MyList.title) {
            userJourneyTracker.sendUserJourneyEvent(MyItvxUserJourneyEvent.MyItvxItemEvent.MyItvxImpressionEvent(item, index))
        }
    }

    /** Asks the user to confirm; [removeItem] runs once they do. */
    fun onRemoveClicked(item: MyListItem) {
        // setValue must run on the main thread; this is called from the composable's click
        // callback.
        mutableAttemptToRemoveItem.value = item
    }

    fun removeItem(item: MyListItem) {
        viewModelScope.launch(dispatcher.io()) {
            // A failed removal leaves the list as it is, without the confirmation.
            myListRepository.deleteItemFromMyList(item.ccid).onSuccess {
                userJourneyTracker.sendUserJourneyEvent(MyItvxUserJourneyEvent.MyItvxMyListRemoveItemClick(item))
                // postValue is used because this block runs on the IO dispatcher, where setting
                // value directly is not allowed.
                mutableDisplayCompleteItemRemovedSnackBar.postValue(Unit)
            }
        }
    }

    private companion object {
        const val TAG = "MyListViewModel"
    }
}
