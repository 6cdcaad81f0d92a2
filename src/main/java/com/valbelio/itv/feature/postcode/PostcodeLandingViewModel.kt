package com.valbelio.itv.feature.postcode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PostcodeLandingViewModel @Inject constructor(
    internal val postcodeRepository: PostcodeRepository,
    private val applicationProperties: ApplicationProperties
) : ViewModel() {

    /**
     * Backed by Compose state, so every assignment triggers recomposition of readers.
     */
    var uiState: PostcodeLandingUiState by mutableStateOf(PostcodeLandingUiState())
    private var loaded = false

    /** A postcode the service rejected is shown as not recognised. */
    var postcodeValidationFailed: Boolean
        get() = !uiState.isValid
        set(value) {
            uiState = uiState.copy(isValid = !value)
        }

    init {
        // Runs in viewModelScope, so loading is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            loadPostcode()
        }
    }

    // Loads the stored postcode and marks the state as loaded.
    internal suspend fun loadPostcode() {
        // isLoading and postcode are set in one copy, so the UI never sees loaded without the
        // postcode. A signed-out user leaves the screen; any other failure shows the postcode as
        // not found.
        postcodeRepository.getPostcode().onSuccess { result ->
            uiState = uiState.copy(isLoading = false, postcode = result.postcode, isValid = result.isValid, error = false)
        }.onFailure { throwable ->
            uiState = if (throwable is UserNotSignedInException) {
                uiState.copy(isLoading = false, events = uiState.events + PostcodeLandingEvent.UserLoggedOut())
            } else {
                uiState.copy(isLoading = false, error = true)
            }
        }
        loaded = true
    }

    /** The change (or add) postcode button: the edit screen opens. */
    fun setEvent() {
        uiState = uiState.copy(events = uiState.events + PostcodeLandingEvent.ChangePostcode(uiState.postcode))
    }

    /** "This is correct": the shown postcode is saved as it is, then the journey goes on. */
    fun dismissWithValue() {
        uiState = uiState.copy(isLoading = true)
        viewModelScope.launch {
            UpdatePostcodeLambda(this@PostcodeLandingViewModel, uiState.postcode)()
        }
    }

    /** The first queued event of this type has been handled. */
    fun eventProcessed(type: PostcodeLandingEvent.EventType) {
        val handled = uiState.events.firstOrNull { it.type == type } ?: return
        uiState = uiState.copy(events = uiState.events - handled)
    }

    data class PostcodeLandingUiState(
        val events: List<PostcodeLandingEvent> = emptyList(),
        val isLoading: Boolean = true,
        val isValid: Boolean = false,
        val postcode: String = "",
        val error: Boolean = false
    )

    sealed class PostcodeLandingEvent {
        abstract val type: EventType

        enum class EventType { NAVIGATE, ERROR }

        data class ChangePostcode(
            val postcode: String,
            override val type: EventType = EventType.NAVIGATE
        ) : PostcodeLandingEvent()

        data class SkipPostcodeCheck(override val type: EventType = EventType.NAVIGATE) : PostcodeLandingEvent()
        data class OpenExternalLink(
            val url: String,
            override val type: EventType = EventType.NAVIGATE
        ) : PostcodeLandingEvent()

        data class UserLoggedOut(override val type: EventType = EventType.NAVIGATE) : PostcodeLandingEvent()

        data class PostcodeUpdateFailure(
            val titleId: Int,
            val descriptionId: Int,
            override val type: EventType = EventType.ERROR
        ) : PostcodeLandingEvent()
    }
}
