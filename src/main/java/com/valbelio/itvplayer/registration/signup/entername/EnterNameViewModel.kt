package com.valbelio.itvplayer.registration.signup.entername

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.cast.v1_2
import forms.FieldState
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.UserJourneyTracker

/** ViewModel responsible for updating the values on the enter name form */
class EnterNameViewModel(
    private val dispatcherProvider: v1_2,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Regex pattern to check if a string is a valid name.
     */
    private val namePattern =
        Pattern.compile("^(?i)(?![\u00d7\u00de\u00f7\u00fe])[ a-z\u00e1-\u017e\u00e0\u1ea5\u04d1\u00df\u1ec7\u1edf\u0219\u00c6'\u2019-]{1,50}$")

    /** State of the UI */
    private val uiState = mutableStateOf(UiState())

    val currentUiState: UiState
        get() = uiState.value

    /** Data class that is used to hold the data of the form */
    data class NameFields(
        val title: String? = null,
        val firstName: String? = null,
        val lastName: String? = null
    )

    /**
     * UI state of the form. The state of a field can be changed with a check on it, for example,
     * - Title: Not empty
     * - First Name: Matches the regex pattern
     * - Last Name: Matches the regex pattern
     */
    data class UiState(
        val titleState: FieldState = FieldState.Initial,
        val firstNameState: FieldState = FieldState.Initial,
        val lastNameState: FieldState = FieldState.Initial
    )

    /** Validates the name fields */
    fun validateFields(fields: NameFields) {
        /**
         * Runs on Dispatchers.Default in viewModelScope, so the work is cancelled when the
         * ViewModel is cleared.
         */
        viewModelScope.launch(Dispatchers.Default) {
            // An empty title is Invalid and any other non-null title is Valid; no pattern is
            // applied to it.
            val publicTitle = fields.title
                ?.let {
                    if (it.isNotEmpty()) {
                        FieldState.Valid
                    } else {
                        FieldState.Invalid
                    }
                }
            val publicFirstName =
                fields.firstName
                    ?.let {
                        if (isValidName(it)) {
                            FieldState.Valid
                        } else {
                            FieldState.Invalid
                        }
                    }
            val publicLastName =
                fields.lastName
                    ?.let {
                        if (isValidName(it)) {
                            FieldState.Valid
                        } else {
                            FieldState.Invalid
                        }
                    }

            // A null field is left out and keeps its previous state. For example,
            // NameFields(firstName = "") changes only firstNameState, to Invalid.
            var state = currentUiState.copy()
            state = publicTitle?.let { state.copy(titleState = it) } ?: state
            state = publicFirstName?.let { state.copy(firstNameState = it) } ?: state
            state = publicLastName?.let { state.copy(lastNameState = it) } ?: state
            // One assignment publishes all three field states together.
            uiState.value = state
        }
    }

    /** Checks whether the name is valid */
    private fun isValidName(name: String): Boolean {
        // matches() tests the whole string, so every character must be in the allowed set and the
        // length must be 1 to 50.
        return name.isNotEmpty() && namePattern.matcher(name).matches()
    }
}
