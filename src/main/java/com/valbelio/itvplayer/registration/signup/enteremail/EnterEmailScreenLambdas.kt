/*
 * Provides two Compose previews of the email entry screen. One renders it with fixed state and
 * empty callbacks, and the other draws that same preview inside the themed background using the
 * primary colour. Neither preview holds any logic, so changing EnterEmailScreen's parameter list
 * means updating the positional argument list here.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
@Preview
internal fun enterEmailScreenLambda() {
    val windowInfo = rememberWindowInfo()
    val headerProgress = SignUpHeaderProgress(1, 4)
    val inputState = InputFieldState.Default
    // Preview-only store backed by empty flows
    val emailStore = object : EmailStore {
        override val email = MutableStateFlow("")
        override val password = MutableStateFlow("")
        override val sendEmails = MutableStateFlow(false)
        // Opt-in just reads the current sendEmails value, so it reports false in this preview.
        override fun emailOptIn() = sendEmails.value
    }

    // The arguments are positional, so their order must match EnterEmailScreen's declaration, and
    // the one default input state fills both field-state slots.
    EnterEmailScreen(
        Modifier,
        windowInfo,
        {},
        {},
        inputState,
        {},
        {},
        inputState,
        headerProgress,
        {},
        {},
        {},
        {},
        {},
        emailStore,
        {},
        {},
        {},
        {}
    )
}

@Composable
@Preview
internal fun enterEmailScreenWithItvBackground() {
    ITVXBackground(
        themeBackgroundColor = MaterialTheme.colors.primary,
        content = { enterEmailScreenLambda() }
    )
}
