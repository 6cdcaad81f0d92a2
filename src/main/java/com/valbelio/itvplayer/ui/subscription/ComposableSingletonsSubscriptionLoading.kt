/*
 * Two fixed composable lambdas for a loading screen: one draws a transparent centred toolbar, and
 * one fills the padded content area with a loading view.
 */
package com.valbelio.itvplayer.ui.subscription

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/**
 * Only the top safe-drawing inset is applied, which keeps the toolbar clear of the status area.
 */
internal val lambda1: @Composable () -> Unit = {
    ITVXCenteredToolbar(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(
            WindowInsetsSides.Top)),
        backgroundColor = Color.Transparent,
    )
}

/**
 * Padding is applied before fillMaxSize, so the loading view fills only the space left inside
 * innerPadding.
 */
internal val lambda2: @Composable (PaddingValues) -> Unit = { innerPadding ->
    LoadingView(modifier = Modifier
        .padding(innerPadding)
        .fillMaxSize())
}
