/*
 * Exposes touch exploration as Compose state. The manager gives the starting value, and a listener
 * keeps the value current while the call stays composed.
 */
package com.valbelio.itvplayer.core.ui.common

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Whether a screen reader (touch exploration) is on, updated while it is switched on or off.
 */
@Composable
fun rememberAccessibilityState(): State<Boolean> {
    val manager = LocalContext.current.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Keyed on the manager, so a different manager instance starts from its own current reading.
    val state = remember(manager) { mutableStateOf(manager.isTouchExplorationEnabled) }
    DisposableEffect(manager) {
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { state.value = it }
        manager.addTouchExplorationStateChangeListener(listener)
        // Removing the listener on dispose stops updates once the caller leaves the composition.
        onDispose { manager.removeTouchExplorationStateChangeListener(listener) }
    }
    return state
}
