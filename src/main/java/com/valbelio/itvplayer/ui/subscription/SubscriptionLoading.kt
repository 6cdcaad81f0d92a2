/*
 * Fills the subscription screen while content is loading or after loading has stopped. While
 * loading, LoadingView shows in a Scaffold held to 60% of the available height. Afterwards the
 * Scaffold drops that cap, adds a transparent toolbar, and leaves an empty padded area.
 */
package com.valbelio.itvplayer.ui.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

@Composable
fun SubscriptionLoading(isLoading: Boolean) {
    // fillMaxHeight(0.6f) applies only while isLoading: with 1000 px of incoming height the
    // Scaffold gets 600 px.
    Scaffold(
        modifier = Modifier
            .thenIf(isLoading, Modifier.fillMaxHeight(0.6f)),
        topBar = {
            // A transparent toolbar below the status bar once loading is over; none while loading.
            if (!isLoading) {
                // Padding only the Top side of safeDrawing clears a status bar or cutout without
                // adding side or bottom space.
                ITVXCenteredToolbar(
                    modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
                    backgroundColor = Color.Transparent,
                )
            }
        },
        content = { padding ->
            if (isLoading) {
                // Scaffold padding comes before fillMaxSize, so the view fills just the area left
                // inside the slots.
                LoadingView(modifier = Modifier.padding(padding).fillMaxSize())
            } else {
                ErrorContent(padding)
            }
        },
    )
}

/** The space behind the error: the activity's error dialog carries the message. */
@Composable
private fun ErrorContent(padding: PaddingValues) {
    Box(Modifier.padding(padding).fillMaxSize())
}
