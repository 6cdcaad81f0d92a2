/*
 * Backs a screen that renames one profile. The profile id comes from SavedStateHandle, and init
 * loads that profile once. On Done, ValidateProfileName checks the new name before the repository
 * update runs. Results reach the UI as one-shot entries in uiState.events, which stay there until
 * handleEvent removes them by id. Each submit, success and failure is also sent to
 * UserJourneyTracker, and the adult or kid variant is picked from the loaded profile's type.
 */
package com.valbelio.itvplayer.ui.profile.edit.name

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.ValidateProfileName
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Built by Hilt. The saved-state keys "profile_id" and "profile_type" are read during
 * construction. A missing profile_type counts as false, and a missing profile_id adds
 * ProfileNotAvailable at once.
 */
@HiltViewModel
class EditNameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profilesRepository: ProfilesRepository,
    private val validateProfileName: ValidateProfileName,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    // True when the edited profile is a kid profile.
    private val profileType: Boolean = savedStateHandle.get<Boolean>("profile_type") ?: false

    /**
     * Compose state written only inside this class. Every change goes through copy, so the loaded
     * profile and the pending events carry over between updates.
     */
    var uiState by mutableStateOf(EditNameUiState())
        private set

    init {
        // Read once. A later change to the saved state does not reload a different profile.
        val profileId = savedStateHandle.get<String>("profile_id")
        if (profileId != null) {
            // The fetch runs asynchronously, so uiState.profile keeps its default from
            // EditNameUiState() until it returns. If that default is null, a Done click in the
            // meantime takes the ProfileNotAvailable branch of onAction.
            viewModelScope.launch {
                try {
                    val profile = profilesRepository.getProfileById(profileId)
                    uiState = uiState.copy(profile = profile)
                } catch (ex: Exception) {
                    // Any load failure, including a missing profile, becomes a GeneralError with a
                    // string resource id chosen from the exception. No dedicated ProfileNotFound
                    // event is raised here, unlike in onAction.
                    uiState = uiState.copy(
                        events = uiState.events + EditNameEvents.GeneralError(ex.translateExceptionToStringId()),
                    )
                }
            }
        } else {
            // Runs during construction, so the first state the screen observes already holds this
            // event.
            uiState = uiState.copy(
                events = uiState.events + EditNameEvents.ProfileNotAvailable
            )
        }
    }

    fun handleEvent(eventId: Long) {
        // Removes every event whose uniqueId matches, so events sharing an id leave together. An
        // unknown id leaves the list unchanged.
        uiState = uiState.copy(
            events = uiState.events.filterNot { it.uniqueId == eventId },
        )
    }

    /**
     * OnDoneClicked is the only branch handled.
     */
    fun onAction(uiAction: EditNameUiAction) {
        when (uiAction) {
            is EditNameUiAction.OnDoneClicked -> {
                // Captured before launching, so the coroutine submits the text from this click.
                val newName = uiAction.newName
                viewModelScope.launch {
                    try {
                        // The submit is tracked before validation starts. A null profile or any
                        // other profile type sends nothing here and carries on.
                        when (uiState.profile) {
                            is AdultProfile, is MainProfile ->
                                userJourneyTracker.sendUserJourneyEvent(
                                    ProfileUserJourneyEvent.EditAdultProfileNameFormSubmitEvent
                                )
                            is ChildProfile ->
                                userJourneyTracker.sendUserJourneyEvent(
                                    ProfileUserJourneyEvent.EditKidProfileNameFormSubmitEvent
                                )
                            else -> {}
                        }
                        // This non-null snapshot is what updateProfile receives, and it also
                        // supplies the success event's id and isChild flag. A null profile skips
                        // validation entirely and goes to the run block below.
                        uiState.profile?.let { profile ->
                            validateProfileName(
                                profileName = newName,
                                onCheckCompleted = {
                                    profilesRepository.updateProfile(
                                        nickName = newName,
                                        profile = profile,
                                        hasPinChanged = false
                                    )

                                    when (uiState.profile) {
                                        is AdultProfile, is MainProfile ->
                                            userJourneyTracker.sendUserJourneyEvent(
                                                ProfileUserJourneyEvent.EditAdultProfileNameFormSuccessEvent
                                            )
                                        is ChildProfile ->
                                            userJourneyTracker.sendUserJourneyEvent(
                                                ProfileUserJourneyEvent.EditKidProfileNameFormSuccessEvent
                                            )
                                        else -> {}
                                    }

                                    uiState = uiState.copy(
                                        events = uiState.events + EditNameEvents.UpdateNameSuccessful(
                                            profileId = profile.id,
                                            isChild = profile is ChildProfile
                                        )
                                    )
                                },
                                onError = {
                                    when (uiState.profile) {
                                        is AdultProfile, is MainProfile ->
                                            userJourneyTracker.sendUserJourneyEvent(
                                                ProfileUserJourneyEvent.EditAdultProfileNameFormErrorEvent(
                                                    error = "Incorrect details. Your profile name " +
                                                        "should be less than 10 characters."
                                                )
                                            )
                                        is ChildProfile ->
                                            userJourneyTracker.sendUserJourneyEvent(
                                                ProfileUserJourneyEvent.EditKidProfileNameFormErrorEvent(
                                                    error = "Incorrect details. Your profile name " +
                                                        "should be less than 10 characters."
                                                )
                                            )
                                        else -> {}
                                    }

                                    uiState = uiState.copy(
                                        events = uiState.events + EditNameEvents.ProfileNameLengthError
                                    )
                                }
                            )
                        } ?: run {
                            // Reached whenever uiState.profile is null at the moment the coroutine
                            // reads it, for example after the init fetch failed.
                            uiState = uiState.copy(
                                events = uiState.events + EditNameEvents.ProfileNotAvailable
                            )
                        }
                    } catch (ex: Exception) {
                        // A ProfileNotFoundException gets its own ProfileNotFound event. Any other
                        // exception is tracked with the network-connection text and shown as a
                        // GeneralError. In each case the tracking text depends on whether the
                        // profile in state is adult/main or child, and nothing is tracked when it
                        // is null.
                        when (ex) {
                            is ProfileNotFoundException -> {
                                when (uiState.profile) {
                                    is AdultProfile, is MainProfile ->
                                        userJourneyTracker.sendUserJourneyEvent(
                                            ProfileUserJourneyEvent.EditAdultProfileNameFormErrorEvent(
                                                error = "Something went wrong. Profile not found."
                                            )
                                        )
                                    is ChildProfile ->
                                        userJourneyTracker.sendUserJourneyEvent(
                                            ProfileUserJourneyEvent.EditKidProfileNameFormErrorEvent(
                                                error = "Something went wrong. Profile not found."
                                            )
                                        )
                                    else -> {}
                                }

                                // ProfileNotFound carries no string id, unlike GeneralError.
                                uiState = uiState.copy(
                                    events = uiState.events + EditNameEvents.ProfileNotFound
                                )
                            }
                            else -> {
                                when (uiState.profile) {
                                    is AdultProfile, is MainProfile ->
                                        userJourneyTracker.sendUserJourneyEvent(
                                            ProfileUserJourneyEvent.EditAdultProfileNameFormErrorEvent(
                                                error = "Something went wrong. No network connection."
                                            )
                                        )
                                    is ChildProfile ->
                                        userJourneyTracker.sendUserJourneyEvent(
                                            ProfileUserJourneyEvent.EditKidProfileNameFormErrorEvent(
                                                error = "Something went wrong. No network connection."
                                            )
                                        )
                                    else -> {}
                                }

                                // Uses the same translateExceptionToStringId mapping as the init
                                // load, so load and save failures turn exceptions into messages
                                // the same way.
                                uiState = uiState.copy(
                                    events = uiState.events + EditNameEvents.GeneralError(ex.translateExceptionToStringId())
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the event from the saved-state flag, not from uiState.profile, so it gives the right
     * variant even before the profile has loaded.
     */
    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(
            if (profileType) {
                ProfilesScreenOpenedEvent.EditKidProfileNameOpenedEvent
            } else {
                ProfilesScreenOpenedEvent.EditAdultProfileNameOpenedEvent
            }
        )
    }

    fun showKeyboard(show: Boolean) {
        // Only the keyboard flag changes; the profile and pending events are kept.
        uiState = uiState.copy(showKeyboard = show)
    }

    /**
     * Declared with no members.
     */
    companion object
}
