package com.valbelio.itvplayer.feature.search

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Content shown for the search destination in the navigation graph.
internal val searchDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    SearchRoute()
}
