package com.valbelio.itvplayer.feature.account

import aa0.k1_2
import androidx.lifecycle.ViewModel
import forms.PostcodeState
import properties.ApplicationProperties
import properties.PropertiesSource
import usecases.DeleteAccountUseCase
import x90.u1_2

class DeleteAccountViewModel constructor(
    applicationProperties: ApplicationProperties,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : ViewModel() {

    /**
     * Kept only as a PropertiesSource, so just that type's members are available here.
     */
    private val applicationProperties: PropertiesSource = applicationProperties

    /**
     * Each event states how it is delivered: outcomes as RESULT, link opening as NAVIGATE.
     */
    sealed class Event(val deliveryType: DeliveryType) {
        object Completed : Event(DeliveryType.RESULT)

        data class OnDeleteAccountError(val errorType: ErrorType) : Event(DeliveryType.RESULT) {
            enum class ErrorType {
                INPUT_ERROR,
                OTHER
            }
        }

        data class OpenExternalLink(val url: String) : Event(DeliveryType.NAVIGATE)

        enum class DeliveryType { RESULT, NAVIGATE }
    }

    /**
     * The defaults describe the idle screen: no pending events, no deletion running, and both
     * fields in their initial state.
     */
    data class DeleteAccountUiState(
        val events: List<Event> = emptyList(),
        val deletionInProgress: Boolean = false,
        val emailState: PostcodeState = PostcodeState.PostcodeStateType,
        val passwordState: PostcodeState = PostcodeState.PostcodeStateType
    )

    private val uiState = k1_2.a(DeleteAccountUiState())
    lateinit var scope: u1_2
}
