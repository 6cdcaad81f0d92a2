/*
 * Deletes the profile whose id is held in saved state and reports the outcome as a queue of
 * one-shot events kept in Compose state. onDeleteProfileClicked runs the deletion in
 * viewModelScope and maps the result, or any exception, to a DeleteProfileEvents value. That value
 * is appended to uiState.events; the UI consumes the head of the list and calls handleEvent with
 * the event's uniqueId to remove it. Tracking goes through userJourneyTracker both when deletion
 * starts and when the screen is reported as opened.
 */
package com.valbelio.itvplayer.ui.profile.edit.deleteprofile

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val profilesRepository: ProfilesRepository,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    /**
     * Backed by Compose MutableState so each replacement recomposes readers of uiState, and every
     * update assigns a new copied state rather than mutating the list in place.
     */
    private val uiStateHolder: MutableState<DeleteProfileUiState> =
        mutableStateOf(DeleteProfileUiState())

    val uiState: DeleteProfileUiState
        get() = uiStateHolder.value

    fun onDeleteProfileClicked() {
        viewModelScope.launch {
            // Any Exception thrown while reading the id or deleting becomes an event instead of
            // propagating out of the coroutine.
            val events = try {
                val profileId = savedStateHandle.get<String>("profile_id")
                // A missing profile_id skips both tracking and the repository and yields
                // ProfileNotAvailable.
                if (profileId == null) {
                    DeleteProfileEvents.ProfileNotAvailable
                } else {
                    deleteProfile(profileId = profileId)
                }
            } catch (e: Exception) {
                when (e) {
                    is ProfileNotFoundException -> DeleteProfileEvents.ProfileNotFound
                    else -> DeleteProfileEvents.GeneralError(translateExceptionToStringId(e))
                }
            }
            // Appending keeps earlier unconsumed events, so two quick taps can queue two results
            // that are shown one after another.
            uiStateHolder.value = uiState.copy(events = uiState.events + events)
        }
    }

    private suspend fun deleteProfile(profileId: String): DeleteProfileEvents {
        // The journey event is sent before the repository call, so it is recorded even when
        // deletion returns false or throws.
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnDeleteProfileClick)

        val isProfileDeleted = profilesRepository.deleteProfile(profileId = profileId)
        return when (isProfileDeleted) {
            // A false result is treated as a generic failure carrying the default error message
            // string.
            false -> DeleteProfileEvents.GeneralError(R.string.error_message_default)
            true -> DeleteProfileEvents.ProfileDeletedSuccessfully
        }
    }

    /**
     * Removes every queued event with this id, so repeated occurrences of one object event, which
     * share an id, all go at once.
     */
    fun handleEvent(uniqueId: Long) {
        uiStateHolder.value = uiState.copy(
            events = uiState.events.filter { it.uniqueId != uniqueId }
        )
    }

    data class DeleteProfileUiState(
        val events: List<DeleteProfileEvents> = listOf()
    )

    /**
     * uniqueId is the high 64 bits of a random UUID drawn when an instance is created; each object
     * subclass is created once, so all its occurrences share one id.
     */
    sealed class DeleteProfileEvents(val uniqueId: Long = UUID.randomUUID().mostSignificantBits) {
        object ProfileDeletedSuccessfully : DeleteProfileEvents()
        data class GeneralError(@StringRes val errorId: Int) : DeleteProfileEvents()
        object ProfileNotAvailable : DeleteProfileEvents()
        object ProfileNotFound : DeleteProfileEvents()
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.DeleteKidProfileOpenedEvent)
    }
}
