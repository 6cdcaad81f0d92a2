/*
 * Holds a composable lambda that draws the sign-in screen with fixed inputs: empty text, default
 * field states, a false flag and callbacks that do nothing.
 */
package com.valbelio.itvplayer.registration.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

val signInScreenLambda1 =
    @Composable {
        // Arguments are positional, so this order must match SignInScreen's parameters; only the
        // window info comes from a call.
        SignInScreen(
            Modifier,
            rememberWindowInfo(),
            {},
            "",
            {},
            {},
            InputFieldState.Default,
            {},
            {},
            InputFieldState.Default,
            {},
            {},
            { _, _ -> },
            false,
            {},
            {},
            {},
            {},
            {},
        )
    }
