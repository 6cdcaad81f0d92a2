package com.valbelio.itvplayer.networklogin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.networklogin.component.NetworkLoginBottomSheet
import com.valbelio.itvplayer.networklogin.component.NetworkLoginDialog

/**
 * Shows the network login prompt and calls onSignedIn each time the view model reports a sign in.
 */
@Composable
fun NetworkLoginPrompt(
    viewModel: NetworkLoginViewModel,
    info: WindowInfo = rememberWindowInfo(),
    onSignedIn: () -> Unit,
) {
    // These flows are collected only while the lifecycle is at least STARTED, so the prompt stops
    // updating in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val showPrompt by viewModel.showPrompt.collectAsStateWithLifecycle()
    val loginCode by viewModel.loginCode.collectAsStateWithLifecycle()

    // When the screen resumes, let the view model refresh its state.
    // Back without signing in, a code still waiting for sign-in is dropped; back signed in, it is
    // kept for its verification.
    OnLifecycleEvent(event = Lifecycle.Event.ON_RESUME) {
        if (viewModel.pendingCode != null && !viewModel.isSignedIn) viewModel.clearState()
    }

    // When sign in is detected, refresh user status and hand over to the caller.
    val statusObserved = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once and is not restarted by recomposition.
        viewModel.navigateToSignIn.collect {
            if (!statusObserved.value) {
                statusObserved.value = true
                viewModel.observeUserStatus()
            }
            onSignedIn()
        }
    }

    // Dismissing is tracked for the state it leaves, then the prompt is reset.
    val onDismiss = {
        viewModel.trackNetworkLoginOnDismiss()
        viewModel.clearState()
    }
    // Smartphones get a bottom sheet, larger windows a dialog.
    if (info.isSmartphone()) {
        NetworkLoginBottomSheet(
            uiState = uiState,
            title = loginCode,
            isVisible = showPrompt,
            onRetry = { viewModel.submitLoginCode(loginCode) },
            onDismiss = onDismiss,
        )
    } else {
        NetworkLoginDialog(
            uiState = uiState,
            title = loginCode,
            isVisible = showPrompt,
            onRetry = { viewModel.submitLoginCode(loginCode) },
            onDismiss = onDismiss,
        )
    }
}
