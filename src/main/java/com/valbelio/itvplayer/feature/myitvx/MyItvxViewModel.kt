package com.valbelio.itvplayer.feature.myitvx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.MyItvxScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.MyItvxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.user.UserStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The My ITVX tab: the value proposition while signed out, else the continue watching, my list
 * and downloads tabs for the current profile and subscription ([MyItvxStateCollector]).
 */
@HiltViewModel
class MyItvxViewModel @Inject constructor(
    internal val profileManager: CurrentProfileObserver,
    internal val userProvider: GetUserStatusUseCase,
    internal val subscriptionManager: PremiumInfoProvider,
    private val userRepository: UserRepository,
    private val userJourneyTracker: UserJourneyTracker,
    private val sponsorshipRepository: SponsorshipRepository,
) : ViewModel() {

    val uiState = MutableStateFlow<MyItvxUiState>(MyItvxUiState.Loading)

    /** The name the signed-out page is tracked under. */
    val valueProposition: String = VALUE_PROPOSITION

    /** The tab on show; empty until one is chosen (the screen then opens Continue watching). */
    var selectedTab: String = ""
        private set

    private val mutableNavigateToSignIn = MutableLiveData<Unit>()
    val navigateToSignIn: LiveData<Unit> = mutableNavigateToSignIn

    private val mutableNavigateToSignUp = MutableLiveData<Unit>()
    val navigateToSignUp: LiveData<Unit> = mutableNavigateToSignUp

    private var tabsJob: Job? = null

    init {
        loadTabs()
    }

    /**
     * Follows the user: signed out shows the value proposition, signed in the tabs, rebuilt on each
     * profile, user or subscription change.
     */
    fun loadTabs() {
        tabsJob?.cancel()
        tabsJob = viewModelScope.launch {
            userRepository.userStatus.collectLatest { status ->
                when (status) {
                    UserStatus.Loading -> uiState.value = MyItvxUiState.Loading
                    UserStatus.SignedOut -> uiState.value = MyItvxUiState.NotLoggedIn
                    is UserStatus.SignedIn -> MyItvxStateCollector(this@MyItvxViewModel).collect()
                }
            }
        }
    }

    /** The tab named by the page's navigation argument. */
    fun setSelectedTab(tabName: String) {
        selectedTab = tabName
    }

    fun onTabClicked(tab: String) {
        userJourneyTracker.sendUserJourneyEvent(MyItvxUserJourneyEvent.MyItvxTabClick(tab))
        selectedTab = tab
    }

    fun onResume(tab: String) {
        selectedTab = tab
        trackScreenEvent(tab)
        updateSponsorship()
    }

    /** Tracks the page shown: one of the tabs, or the value proposition. */
    fun trackScreenEvent(screen: String) {
        val event = when (screen) {
            MyItvxTab.ContinueWatching.title -> MyItvxScreenOpenedEvent.ItvxContinueWatchingScreenLoadOpenedEvent
            MyItvxTab.MyList.title -> MyItvxScreenOpenedEvent.ItvxMyListScreenOpenedEvent
            MyItvxTab.Downloads.title -> MyItvxScreenOpenedEvent.ItvxDownloadsScreenOpenedEvent
            valueProposition -> MyItvxScreenOpenedEvent.ItvxValuePropositionScreenOpenedEvent
            else -> return
        }
        userJourneyTracker.sendScreenOpenedEvent(event)
    }

    fun updateSponsorship() {
        sponsorshipRepository.updateSponsorship(Area.MY_ITVX)
    }

    fun onSignInClicked() {
        mutableNavigateToSignIn.value = Unit
    }

    fun onSignUpClicked() {
        mutableNavigateToSignUp.value = Unit
    }

    private companion object {
        const val VALUE_PROPOSITION = "Value proposition"
    }
}
