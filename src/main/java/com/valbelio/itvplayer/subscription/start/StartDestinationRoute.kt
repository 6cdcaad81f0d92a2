/*
 * Shows an empty scaffold with a transparent top toolbar and, after a short pause, passes the
 * final route to the navigation callback. When isUpsellSheet is true, the scaffold modifier is
 * built by passing a 60% fillMaxHeight modifier to thenIf.
 */
package com.valbelio.itvplayer.subscription.start

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import kotlinx.coroutines.delay

@Composable
fun StartDestinationRoute(
    isUpsellSheet: Boolean,
    route: String,
    onNavigate: (String) -> Unit,
) {
    Scaffold(
        modifier = Modifier.thenIf(isUpsellSheet, Modifier.fillMaxHeight(fraction = 0.6f)),
        topBar = {
            StartDestinationRouteTopBar(isUpsellSheet = isUpsellSheet)
        }
    ) {
        // Waits briefly before moving on to the final destination
        LaunchedEffect(isUpsellSheet) {
            // The effect is keyed on isUpsellSheet only, so a changed route alone does not restart
            // it. If the screen leaves composition within the 400 ms, the delay is cancelled and
            // onNavigate is never called.
            delay(timeMillis = 400L)
            onNavigate(route)
        }
    }
}

/** Transparent centered toolbar padded only by the top safe-drawing inset. */
@Composable
private fun StartDestinationRouteTopBar(@Suppress("UNUSED_PARAMETER") isUpsellSheet: Boolean) {
    ITVXCenteredToolbar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        backgroundColor = Color.Transparent,
    )
}
