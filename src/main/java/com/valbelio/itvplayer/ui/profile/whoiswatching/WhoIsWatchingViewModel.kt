package com.valbelio.itvplayer.ui.profile.whoiswatching

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.error.ProfileActivationException
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetProfilesUseCase
import com.valbelio.itvplayer.core.domain.profile.ResetCurrentProfileUseCase
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.feature.programme.ui.UpsellState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The who's-watching screen: the account's main profile and its first kids profile, chosen (the main one after its
 * PIN when it has one) or opened for editing. The profiles come from the account manager when its dev flag is on
 * ([observeAccount]), else from the profiles repository ([loadProfiles]); the profile active when the screen
 * opened is kept in the state and cleared, so a profile is chosen again here. The screen's actions are queued in
 * [uiActions] and run one at a time ([ObserveUiActions]); what the screen must do next is queued in the state's
 * events.
 */
@HiltViewModel
class WhoIsWatchingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getProfilesUseCase: GetProfilesUseCase,
    internal val accountManager: ItvAccountManager,
    internal val resetCurrentProfileUseCase: ResetCurrentProfileUseCase,
    private val activateProfileUseCase: ActivateProfileUseCase,
    currentProfileObserver: CurrentProfileObserver,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val experimentProvider: ExperimentProvider,
    private val userJourneyTracker: UserJourneyTracker,
    devFlagsProvider: DevFlagsProvider,
) : ViewModel() {

    var uiState by mutableStateOf(
        WhoIsWatchingUiState(
            isEditMode = savedStateHandle.get<Boolean>("isOnEditMode") ?: false,
            showUpsellBanner = premiumInfoProvider.shouldUpsell,
        ),
    )
        internal set

    /** Whether the screen was opened from a kids profile (read before that profile is cleared). */
    internal val isKidsProfile: Boolean = currentProfileObserver.currentProfile.value is ChildProfile

    private val isKidsProfileActiveState = MutableStateFlow(isKidsProfile)
    val isKidsProfileActive: StateFlow<Boolean> = isKidsProfileActiveState.asStateFlow()

    private val upsellStateFlow = MutableStateFlow(
        UpsellState(premiumInfoProvider.isDownloadsFeatureEnabled(), premiumInfoProvider.getUpsellBannerType()),
    )
    val upsellState: StateFlow<UpsellState> = upsellStateFlow.asStateFlow()

    /** The action waiting to run; null once it has run. */
    internal val uiActions = MutableStateFlow<UiAction?>(null)

    /** How long a later action waits for a newer one before it runs. */
    internal val debounceTimeMs = 300L

    /** Select the main profile even without a PIN check when it has none (sign-in from another device). */
    private val selectAdultIfNoPin: Boolean = savedStateHandle.get<Boolean>("selectAdultIfNoPin") ?: false

    private val accountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    /** The profile to open for editing once the PIN has been entered; null when the PIN is asked to choose. */
    private var pendingEdit: Pair<String, Boolean>? = null

    init {
        viewModelScope.launch { ObserveUiActions(this@WhoIsWatchingViewModel).observe() }
        viewModelScope.launch {
            if (accountManagerEnabled) {
                observeAccount()
            } else {
                uiState = uiState.copy(activeProfile = currentProfileObserver.currentProfile.value)
                if (uiState.activeProfile != null) {
                    resetCurrentProfileUseCase()
                }
                loadProfiles()
            }
            val mainProfile = uiState.mainProfile
            if (selectAdultIfNoPin && mainProfile != null && !mainProfile.isPinProtected &&
                !uiState.isSkipProfileSelectionEnabled
            ) {
                selectAndNavigateToActivity(mainProfile.id, false)
            }
        }
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.WhoIsWatchingOpenedEvent(uiState.isEditMode))
    }

    fun onAction(action: UiAction) {
        when (action) {
            UiAction.RefreshData -> if (!accountManagerEnabled) viewModelScope.launch { loadProfiles() }
            UiAction.GoToCreateKidProfile ->
                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnCreateKidProfileClick)
            is UiAction.ResetEvent -> uiState = uiState.copy(events = uiState.events.filter { it.type != action.type })
            is UiAction.OnFlagsReceived -> experimentProvider.sendExposureEvent(action.flags)
            else -> uiActions.value = action
        }
    }

    internal fun getIsKidsProfileActiveState() {
        isKidsProfileActiveState.value = uiState.activeProfile is ChildProfile
    }

    /** Activates the profile [profileId] (with [pin] when the main profile asks for one) and leaves for the home. */
    internal fun selectAndNavigateToActivity(profileId: String, isKidProfile: Boolean, pin: String? = null) {
        val profile: Profile = listOfNotNull(uiState.mainProfile, uiState.kidsProfile).find { it.id == profileId }
            ?: return
        viewModelScope.launch {
            uiState = uiState.copy(isActivatingProfile = true, isProfileClickEnabled = false)
            val event = try {
                // An activation the service refused without an error is a failure too.
                if (!activateProfileUseCase(profile, pin)) throw ProfileActivationException()
                WhoIsWatchingEvent.NavigateToMainActivity(isKidProfile)
            } catch (exception: Exception) {
                WhoIsWatchingEvent.Error(translateExceptionToStringId(exception))
            }
            uiState = uiState.copy(
                isActivatingProfile = false,
                isProfileClickEnabled = true,
                events = uiState.events + event,
            )
        }
    }

    internal fun navigateToMainActivity(isKidProfile: Boolean) {
        uiState = uiState.copy(events = uiState.events + WhoIsWatchingEvent.NavigateToMainActivity(isKidProfile))
    }

    internal fun editProfileClick() {
        uiState = uiState.copy(isEditMode = true)
    }

    internal fun doneClick() {
        uiState = uiState.copy(isEditMode = false)
    }

    internal fun onMainProfileSelected(id: String) {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnAdultProfileClick)
        if (uiState.mainProfile?.isPinProtected == true) {
            pendingEdit = null
            uiState = uiState.copy(events = uiState.events + WhoIsWatchingEvent.NavigateToEnterPinDialog)
        } else {
            selectAndNavigateToActivity(id, false)
        }
    }

    /** A kids profile is chosen; without one ([id] null) the kids profile is created first. */
    internal fun onKidsProfileSelected(id: String?) {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnKidProfileClick)
        if (id == null) {
            uiState = uiState.copy(events = uiState.events + WhoIsWatchingEvent.NavigateToCreateKidProfile)
        } else {
            selectAndNavigateToActivity(id, true)
        }
    }

    /** Opens a profile for editing, after the PIN when the main profile has one. */
    internal fun editProfileSelected(id: String, isChild: Boolean) {
        userJourneyTracker.sendUserJourneyEvent(
            if (isChild) ProfileUserJourneyEvent.OnEditKidProfileClick else ProfileUserJourneyEvent.OnEditAdultProfileClick,
        )
        val event = if (uiState.mainProfile?.isPinProtected == true) {
            pendingEdit = id to isChild
            WhoIsWatchingEvent.NavigateToEnterPinDialog
        } else {
            WhoIsWatchingEvent.NavigateToEditProfile(id, isChild)
        }
        uiState = uiState.copy(events = uiState.events + event)
    }

    /** The PIN dialog accepted [pin]: the edit or the choice of the main profile it was asked for goes on. */
    internal fun handleEnterPinResult(pin: String) {
        val edit = pendingEdit
        pendingEdit = null
        when {
            edit != null ->
                uiState = uiState.copy(events = uiState.events + WhoIsWatchingEvent.NavigateToEditProfile(edit.first, edit.second))
            else -> uiState.mainProfile?.let { selectAndNavigateToActivity(it.id, false, pin) }
        }
    }

    internal fun onUpdateShouldUpsellState() {
        uiState = uiState.copy(showUpsellBanner = premiumInfoProvider.shouldUpsell)
        upsellStateFlow.value =
            UpsellState(premiumInfoProvider.isDownloadsFeatureEnabled(), premiumInfoProvider.getUpsellBannerType())
    }

    data class WhoIsWatchingUiState(
        val events: List<WhoIsWatchingEvent> = emptyList(),
        val isEditMode: Boolean = false,
        val activeProfile: Profile? = null,
        val mainProfile: MainProfile? = null,
        val kidsProfile: ChildProfile? = null,
        val isProfileClickEnabled: Boolean = true,
        val showUpsellBanner: Boolean = false,
        val isSkipProfileSelectionEnabled: Boolean = false,
        val isActivatingProfile: Boolean = false,
    )

    /** What the screen must do next; the screen hands back [type] once done (an error once its dialog is closed). */
    sealed class WhoIsWatchingEvent(val type: EventType) {
        enum class EventType { ERROR, NAVIGATE }

        data class Error(@StringRes val errorId: Int) : WhoIsWatchingEvent(EventType.ERROR)
        data class NavigateToMainActivity(val isKidProfile: Boolean) : WhoIsWatchingEvent(EventType.NAVIGATE)
        data object NavigateToCreateKidProfile : WhoIsWatchingEvent(EventType.NAVIGATE)
        data object NavigateToEnterPinDialog : WhoIsWatchingEvent(EventType.NAVIGATE)
        data class NavigateToEditProfile(val profileId: String, val isChild: Boolean) :
            WhoIsWatchingEvent(EventType.NAVIGATE)
    }

    sealed class UiAction {
        data object OnEditProfileAction : UiAction()
        data object OnDoneAction : UiAction()
        data class OnMainProfileAction(val id: String) : UiAction()
        data class OnKidProfileAction(val id: String?) : UiAction()
        data class OnHandleEditProfile(val id: String, val isChild: Boolean) : UiAction()
        data class OnEnterPinResult(val pin: String) : UiAction()
        data object OnUpdateShouldUpsellState : UiAction()
        data object RefreshData : UiAction()
        data object GoToCreateKidProfile : UiAction()
        data class ResetEvent(val type: WhoIsWatchingEvent.EventType) : UiAction()
        data class OnFlagsReceived(val flags: ExperimentFlags) : UiAction()
    }
}
