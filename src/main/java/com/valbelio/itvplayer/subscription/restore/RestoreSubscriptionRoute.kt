/*
 * Connects the restore-subscription view model to navigation and draws the screen.
 * RestoreSubscriptionRoute reads the oldest pending event from the model's UI state and calls the
 * matching navigation callback. It then passes the event's id to handleEvent so the event is
 * marked as consumed. The screen's button forwards to subscribeInBackend.
 * RestoreSubscriptionScreen holds no state and only takes callbacks, so the preview can render it
 * with no-op lambdas.
 */
package com.valbelio.itvplayer.subscription.restore

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionViewModel.RestoreSubscriptionEvents

@Composable
fun RestoreSubscriptionRoute(
    model: RestoreSubscriptionViewModel = hiltViewModel(),
    onSubscriptionSuccessful: () -> Unit,
    onBackendError: () -> Unit,
    onBackClick: () -> Unit
) {

    // This is null when the event list is empty. In that case nothing is dispatched, and the
    // screen still renders below.
    val state = model.uiState.events.firstOrNull()

    // Only the oldest pending event is handled per composition, then marked as consumed.
    if (state != null) {
        when (state) {
            is RestoreSubscriptionEvents.SubscriptionSuccessful -> {
                onSubscriptionSuccessful()
                model.handleEvent(state.uniqueId)
            }
            is RestoreSubscriptionEvents.BackendError -> {
                onBackendError()
                model.handleEvent(state.uniqueId)
            }
            is RestoreSubscriptionEvents.GoogleError -> {
                // A GoogleError leaves the screen through the back callback instead of showing an
                // error.
                onBackClick()
                model.handleEvent(state.uniqueId)
            }
        }
    }

    RestoreSubscriptionScreen(
        onBackClick = { onBackClick() },
        onSubscribeClick = model::subscribeInBackend
    )
}

@Composable
internal fun RestoreSubscriptionScreen(
    onBackClick: () -> Unit,
    onSubscribeClick: () -> Unit
) {
    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        content = { padding ->
            Button(
                onClick = onSubscribeClick,
                modifier = Modifier.padding(padding)
            ) {}
        }
    )
}

@Composable
fun SubscriptionScreenContainerPreview() {
    ItvTheme {
        RestoreSubscriptionScreen(
            onBackClick = {},
            onSubscribeClick = {}
        )
    }
}
