/*
 * Turns BiometricViewModel's UI state into callbacks. The state is collected with lifecycle
 * awareness, and a LaunchedEffect keyed on that state runs the callback that matches each new
 * value. The Pending, Error and Success states also report tracking events to the model before
 * their callbacks run.
 */
package com.valbelio.itvplayer.ui.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Utility composable which handles observing updates from [BiometricViewModel] and invoking the
 * passed callbacks on promptState changes.
 */
@Composable
fun BiometricPromptHandler(
    model: BiometricViewModel,
    onSuccess: ((data: String) -> Unit) = {},
    onPending: () -> Unit = {},
    onCancelled: () -> Unit = {},
    onNotEnrolled: () -> Unit = {},
    onNotSupported: () -> Unit = {},
    onLockout: () -> Unit = {},
    onError: (error: String) -> Unit = {}
) {
    // Collection pauses while the lifecycle is below STARTED, so no callbacks fire in the
    // background.
    val promptState by model.getUiState().collectAsStateWithLifecycle()
    // The effect restarts only when the state changes to an unequal value. For example, two equal
    // Error values in a row fire onError once.
    LaunchedEffect(promptState) {
        when (promptState) {
            BiometricState.Pending -> {
                model.trackEnterPinBiometricOpenEvent()
                onPending()
            }
            BiometricState.Cancelled -> {
                onCancelled()
            }
            BiometricState.NotEnrolled -> onNotEnrolled()
            BiometricState.NotSupported -> onNotSupported()
            BiometricState.Lockout -> onLockout()
            is BiometricState.Error -> {
                // An explicit cast is needed because a delegated property cannot be smart cast.
                val error = (promptState as BiometricState.Error).errorMessage
                model.trackEnterPinBiometricAuthEvent(error)
                onError(error)
            }
            is BiometricState.Success -> {
                model.trackEnterPinBiometricAuthEvent(null)
                // A null payload is passed as an empty string, so onSuccess always receives a
                // non-null value.
                onSuccess((promptState as BiometricState.Success).data ?: "")
            }
        }
    }
}
