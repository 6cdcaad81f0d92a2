package com.valbelio.itv.feature.postcode

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hq.PostcodeStateProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ml.PostcodeRepository
import nd.SavedPostcodeProvider
import rk.PostcodeState

class PostcodeEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val postcodeRepository: PostcodeRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), PostcodeStateProvider {

    @VisibleForTesting
    val postcodeInput = MutableStateFlow("")

    override fun getPostcodeState(): StateFlow<String> {
        return postcodeInput
    }

    private var job: Job? = null

    data class UiState(
        val events: List<Event> = emptyList(),
        val postcodeState: PostcodeState = PostcodeState.Initial,
        val savingPostcode: Boolean = false,
    )

    sealed class Event(val type: EventType) {

        object PostcodeUpdateSuccess : Event(EventType.RESULT)
        data class PostcodeUpdateFailure(
            @StringRes val title: Int,
            @StringRes val message: Int,
        ) : Event(EventType.ERROR)

        enum class EventType {
            ERROR, RESULT
        }
    }

    val uiStateFlow = MutableStateFlow(UiState())

    init {

        // A bundle stored under "saved" holds the last input and wins over the "postcode"
        // argument; the argument is used only when no bundle exists.
        val bundle = savedStateHandle.get<Bundle>("saved")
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
        val provider = SavedPostcodeProvider(this)
        // This key must match the get("saved") above, or restored input is lost. It is registered
        // after the restore, so the earlier read never sees this provider.
        savedStateHandle.setSavedStateProvider("saved", provider)
    }

    // Checks the given postcode on the default dispatcher and publishes the result.
    fun checkPostcode(postcode: String) {
        viewModelScope.launch(context = defaultDispatcher) {
            val postcodeState = postcodeRepository.checkPostcode(postcode)
            // Only postcodeState is replaced; events and savingPostcode keep their current values.
            uiStateFlow.value = uiStateFlow.value.copy(postcodeState = postcodeState)
        }
    }
}
