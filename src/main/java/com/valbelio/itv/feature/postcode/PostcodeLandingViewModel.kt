package com.valbelio.itv.feature.postcode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ml.PostcodeRepository
import yg.ApplicationProperties

class PostcodeLandingViewModel(
    private val postcodeRepository: PostcodeRepository,
    private val applicationProperties: ApplicationProperties
) : ViewModel() {

    /**
     * Backed by Compose state, so every assignment triggers recomposition of readers.
     */
    var uiState: PostcodeLandingUiState by mutableStateOf(PostcodeLandingUiState())
    private var loaded = false

    init {
        // Runs in viewModelScope, so loading is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            loadPostcode()
        }
    }

    // Loads the stored postcode and marks the state as loaded.
    private suspend fun loadPostcode() {
        val postcode = postcodeRepository.getPostcode()
        // isLoaded and postcode are set in one copy, so the UI never sees loaded without the
        // postcode.
        uiState = uiState.copy(isLoaded = true, postcode = postcode)
    }

    data class PostcodeLandingUiState(
        val events: List<Action> = emptyList(),
        val isLoaded: Boolean = false,
        val isValid: Boolean = false,
        val postcode: String = "",
        val error: Boolean = false
    )

    sealed class Action {
        abstract val type: ActionType

        enum class ActionType { NAVIGATE }

        data class ChangePostcode(
            val postcode: String,
            override val type: ActionType = ActionType.NAVIGATE
        ) : Action()

        data class SkipPostcodeCheck(override val type: ActionType = ActionType.NAVIGATE) : Action()
        data class OpenExternalLink(
            val url: String,
            override val type: ActionType = ActionType.NAVIGATE
        ) : Action()
    }
}
