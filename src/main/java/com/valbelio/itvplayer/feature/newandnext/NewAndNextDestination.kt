package com.valbelio.itvplayer.feature.newandnext

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Content of the New & Next route in the navigation graph.
 */
internal val newAndNextDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { }
