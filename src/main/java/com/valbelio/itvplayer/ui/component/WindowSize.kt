/*
 * Classifies the current window into a WindowSize bucket by width alone. rememberWindowSizeClass
 * reads the activity window's pixel bounds and converts them to dp with the current density. It
 * then hands them to getWindowSizeClass, which ignores height.
 */
package com.valbelio.itvplayer.ui.component

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

@Composable
fun rememberWindowSizeClass(activity: Activity): WindowSize {
    val configuration = LocalConfiguration.current

    // Metrics are recomputed only when the configuration object changes, as on rotation or resize,
    // and are reused on other recompositions.
    val windowMetrics = remember(configuration) {
        WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity)
    }

    val size = windowMetrics.bounds.toComposeRect().size

    val density = LocalDensity.current

    // For example, 1080px at density 2.625 gives about 411dp, which maps to COMPACT.
    val windowDpSize = with(density) { size.toDpSize() }

    return getWindowSizeClass(windowDpSize)
}

fun getWindowSizeClass(windowDpSize: DpSize): WindowSize {
    // Branches are checked in order, so each bound is exclusive: exactly 600dp is MEDIUM, exactly
    // 840dp is EXPANDED, and a negative width throws.
    return when {
        windowDpSize.width < 0.dp -> throw IllegalArgumentException("Dp value cannot be negative")
        windowDpSize.width < 340.dp -> WindowSize.SMALL
        windowDpSize.width < 600.dp -> WindowSize.COMPACT
        windowDpSize.width < 840.dp -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}

/**
 * Width class of the window: below 340dp SMALL, below 600dp COMPACT, below 840dp MEDIUM.
 */
enum class WindowSize { SMALL, COMPACT, MEDIUM, EXPANDED }
