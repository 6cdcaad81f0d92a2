/*
 * Shows the subscription flow's loading screen: a Scaffold with a transparent centred toolbar on
 * top and a LoadingView filling the remaining space.
 */
package com.valbelio.itvplayer.ui.hubplus

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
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
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

@Composable
fun SubscriptionLoading() {
    Scaffold(
        topBar = {
            ITVXCenteredToolbar(
                modifier = Modifier.windowInsetsPadding(
                    WindowInsets.safeDrawing.only(
                        WindowInsetsSides.Top
                    )
                ),
                backgroundColor = Color.Transparent,
            )
        },
        content = { padding ->
            LoadingView(modifier = Modifier
                .padding(padding)
                .fillMaxSize())
        }
    )
}
