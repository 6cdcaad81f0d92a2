package com.valbelio.itvplayer.ui.subscription

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import unnamed.SubscriptionLoadingToolbar

@Composable
fun SubscriptionLoading(isLoading: Boolean) {
    Scaffold(
        modifier = Modifier
            .thenIf(isLoading, Modifier.fillMaxHeight(0.6f)),
        topBar = {
            SubscriptionLoadingToolbar(
                isLoading = isLoading,
            )
        },
        content = { padding ->
            if (isLoading) {
                LoadingIndicator(modifier = Modifier.padding(padding))
            } else {
                // When loading is false this always shows the error state. There is no separate
                // success content.
                ErrorContent(padding)
            }
        },
    )
}
