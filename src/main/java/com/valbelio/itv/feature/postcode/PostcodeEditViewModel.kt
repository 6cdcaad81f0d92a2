package com.valbelio.itv.feature.postcode

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.coroutine.DefaultDispatcher
import com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher
import com.valbelio.itvplayer.core.domain.error.PostcodeValidationException
import com.valbelio.itvplayer.core.domain.features.postcode.PostcodeScreenName
import com.valbelio.itvplayer.core.domain.features.postcode.getPostcodeUserJourney
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PostcodeScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PostcodeUserJourneyEvent
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.features.uservalidation.postcode.PostcodeValidator
import com.valbelio.itvplayer.postcode.R
import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PostcodeEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postcodeRepository: PostcodeRepository,
    private val postcodeValidator: PostcodeValidator,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel(), PostcodeStore {

    @VisibleForTesting
    val postcodeInput = MutableStateFlow("")

    /** The edit form's field reads and writes the input kept here. */
    override val postcode: MutableStateFlow<String> get() = postcodeInput

    fun getPostcodeState(): StateFlow<String> {
        return postcodeInput
    }

    private var job: Job? = null

    data class UiState(
        val events: List<Event> = emptyList(),
        val postcodeState: InputFieldState = InputFieldState.Default,
        val savingPostcode: Boolean = false,
    )

    sealed class Event(val type: EventType) {

        object PostcodeUpdateSuccess : Event(EventType.RESULT)
        data class PostcodeUpdateFailure(
            val errorType: ErrorType,
            @StringRes val title: Int,
            @StringRes val message: Int,
        ) : Event(EventType.ERROR)

        enum class EventType {
            ERROR, RESULT
        }

        enum class ErrorType {
            INVALID_POSTCODE, GENERIC_ERROR
        }
    }

    val uiState = MutableStateFlow(UiState())

    init {

        // A bundle stored under "saved" holds the last input and wins over the "postcode"
        // argument; the argument is used only when no bundle exists.
        val bundle = savedStateHandle.get<android.os.Bundle>("saved")
        if (bundle == null) {
            val inputPostcode = savedStateHandle.get<String>("postcode")
            postcodeInput.value = inputPostcode.orEmpty()
        } else {
            postcodeInput.value = bundle.getString("postcode", "")
        }

        // An empty input starts no check. Surrounding spaces are trimmed for the lookup, but
        // postcodeInput keeps the value as entered.
        if (postcodeInput.value.isNotEmpty()) {
            val query = postcodeInput.value.trim()
            checkPostcode(query)
        }
        /*
        Here we use an instance of the SavedStateProvider interface to return a Bundle
        with state to be saved. This bundle will be associated with the key "saved" and is
        included in the Bundle that onSaveInstanceState() returns.
         */
        // This key must match the get("saved") above, or restored input is lost. It is registered
        // after the restore, so the earlier read never sees this provider.
        savedStateHandle.setSavedStateProvider("saved") { bundleOf("postcode" to postcodeInput.value) }
    }

    // Checks the given postcode on the default dispatcher and publishes the result.
    fun checkPostcode(postcode: String) {
        viewModelScope.launch(context = defaultDispatcher) {
            val postcodeState = if (postcodeValidator.validate(postcode)) InputFieldState.Success else InputFieldState.ValidationError
            // Only postcodeState is replaced; events and savingPostcode keep their current values.
            uiState.update { it.copy(postcodeState = postcodeState) }
        }
    }

    /** Typing clears the last verdict; the field is checked again when it loses focus or is submitted. */
    fun onPostcodeChanged(postcode: String) {
        postcodeInput.value = postcode
        uiState.update { it.copy(postcodeState = InputFieldState.Active) }
    }

    /** Saves the postcode for the signed-in user; the outcome is queued as an event. */
    fun savePostcode(postcode: String) {
        job?.cancel()
        uiState.update { it.copy(savingPostcode = true) }
        job = viewModelScope.launch(context = ioDispatcher) {
            val event = postcodeRepository.updatePostcode(postcode.trim()).fold(
                onSuccess = { Event.PostcodeUpdateSuccess },
                onFailure = { throwable ->
                    if (throwable is PostcodeValidationException) {
                        Event.PostcodeUpdateFailure(Event.ErrorType.INVALID_POSTCODE, R.string.postcode_not_recognised, R.string.postcode_edit_invalid_error)
                    } else {
                        Event.PostcodeUpdateFailure(Event.ErrorType.GENERIC_ERROR, R.string.error_title_default, R.string.postcode_edit_save_error)
                    }
                },
            )
            uiState.update {
                val rejected = (event as? Event.PostcodeUpdateFailure)?.errorType == Event.ErrorType.INVALID_POSTCODE
                it.copy(
                    events = it.events + event,
                    savingPostcode = false,
                    postcodeState = if (rejected) InputFieldState.SubmissionError else it.postcodeState,
                )
            }
        }
    }

    /** The first queued event of this type has been handled. */
    fun handleEvent(type: Event.EventType) {
        uiState.update { state ->
            val handled = state.events.firstOrNull { it.type == type } ?: return@update state
            state.copy(events = state.events - handled)
        }
    }

    /** The failure dialog was closed to try again: the failure is handled and the form is told. */
    fun dismissFailure(dismissFailureRequested: MutableState<Boolean>) {
        handleEvent(Event.EventType.ERROR)
        dismissFailureRequested.value = true
    }

    fun trackPostcodeEnterOpenedEvent(isFromSettings: Boolean) {
        userJourneyTracker.sendScreenOpenedEvent(
            PostcodeScreenOpenedEvent.PostcodeEnterOpenedEvent(PostcodeScreenName.ENTER_POSTCODE, getPostcodeUserJourney(isFromSettings))
        )
    }

    fun trackPostcodeBackClick(fromOnboarding: Boolean) {
        userJourneyTracker.sendUserJourneyEvent(
            PostcodeUserJourneyEvent.PostcodeBackClick(getPostcodeUserJourney(!fromOnboarding))
        )
    }

    fun trackPostcodeSubmitError(error: String, isFromSettings: Boolean) {
        userJourneyTracker.sendUserJourneyEvent(
            PostcodeUserJourneyEvent.PostcodeSubmitFormError(getPostcodeUserJourney(isFromSettings), error)
        )
    }
}
