/*
 * Runs a biometric prompt through the injected wrapper and turns each result it emits into a
 * BiometricState held in one MutableStateFlow. The screen reads that flow via getUiState and sets
 * it back to Pending with resetBiometricState. activate prompts with no check, while authenticate
 * prompts only when the repository's biometric flag is on and otherwise runs a callback. A success
 * state carries the PIN read from the profiles repository. The enable and disable calls write that
 * flag straight to the repository, and two methods send tracking events for the PIN biometric
 * screen.
 */
package com.valbelio.itvplayer.ui.biometric

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.biometric.BiometricResult
import com.valbelio.itvplayer.biometric.BiometricWrapper
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BiometricViewModel @Inject constructor(
    private val biometricWrapper: BiometricWrapper,
    private val profilesRepository: ProfilesRepository,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Starts as Pending; each result overwrites it, so observers see only the latest outcome until
     * it is reset.
     */
    private val uiStateFlow: MutableStateFlow<BiometricState> = MutableStateFlow(BiometricState.Pending)
    /**
     * Reads the repository flag on the first isFirstTimeBiometricSetup call and keeps that value,
     * so a later enableBiometric does not change what that method returns.
     */
    private val firstTimeSetupLazy: Lazy<Boolean> = lazy { profilesRepository.firstTimeBiometricSetup }

    fun activate(activity: FragmentActivity, title: String, subtitle: String) {
        viewModelScope.launch {
            // The collection runs in viewModelScope, so it stops when the ViewModel is cleared;
            // collectLatest drops handling of an older result once a newer one arrives.
            biometricWrapper.authenticate(activity, title = title, subtitle = subtitle).collectLatest { result ->
                when (result) {
                    is BiometricResult.Success -> uiStateFlow.update {
                        // The PIN is read at the moment of success, so Success carries whatever
                        // the repository holds then.
                        BiometricState.Success(data = profilesRepository.getUserPin())
                    }
                    is BiometricResult.Cancelled -> uiStateFlow.update { BiometricState.Cancelled }
                    is BiometricResult.NotEnrolled -> uiStateFlow.update { BiometricState.NotEnrolled }
                    is BiometricResult.NotSupported -> uiStateFlow.update { BiometricState.NotSupported }
                    is BiometricResult.Lockout -> uiStateFlow.update { BiometricState.Lockout }
                    is BiometricResult.Failed -> uiStateFlow.update { BiometricState.Error(result.errorMessage) }
                }
            }
        }
    }

    /**
     * Maps results exactly as activate does, but only when the stored flag is on; otherwise no
     * prompt is shown and onDisabled, a no-op by default, runs at once.
     */
    fun authenticate(
        activity: FragmentActivity,
        title: String,
        subtitle: String,
        onDisabled: () -> Unit = {}
    ) {
        if (profilesRepository.biometricEnabled) {
            viewModelScope.launch {
                biometricWrapper.authenticate(
                    activity,
                    title = title,
                    subtitle = subtitle
                ).collectLatest { result ->
                    when (result) {
                        is BiometricResult.Success -> uiStateFlow.update {
                            BiometricState.Success(data = profilesRepository.getUserPin())
                        }
                        is BiometricResult.Cancelled -> uiStateFlow.update { BiometricState.Cancelled }
                        is BiometricResult.NotEnrolled -> uiStateFlow.update { BiometricState.NotEnrolled }
                        is BiometricResult.NotSupported -> uiStateFlow.update { BiometricState.NotSupported }
                        is BiometricResult.Lockout -> uiStateFlow.update { BiometricState.Lockout }
                        is BiometricResult.Failed -> uiStateFlow.update { BiometricState.Error(result.errorMessage) }
                    }
                }
            }
        } else {
            onDisabled()
        }
    }

    /** Whether biometric sign-in is switched on. */
    val isBiometricEnabled: Boolean
        get() = profilesRepository.biometricEnabled

    fun disableBiometric() {
        profilesRepository.biometricEnabled = false
    }

    fun enableBiometric() {
        profilesRepository.biometricEnabled = true
        // Also clears the first-time flag in the repository, though a value already read into
        // firstTimeSetupLazy stays as it was.
        profilesRepository.firstTimeBiometricSetup = false
    }

    /**
     * Returns the mutable flow itself, so callers can write to it as well as collect it.
     */
    fun getUiState(): MutableStateFlow<BiometricState> = uiStateFlow

    fun isFirstTimeBiometricSetup(): Boolean = firstTimeSetupLazy.value

    fun resetBiometricState() {
        uiStateFlow.update { BiometricState.Pending }
    }

    fun trackEnterPinBiometricAuthEvent(error: String?) {
        val event = ProfileUserJourneyEvent.EnterProfilePinFormBiometricEvent(error)
        userJourneyTracker.sendUserJourneyEvent(event)
    }

    fun trackEnterPinBiometricOpenEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.EnterPinBiometricOpenedEvent)
    }
}
