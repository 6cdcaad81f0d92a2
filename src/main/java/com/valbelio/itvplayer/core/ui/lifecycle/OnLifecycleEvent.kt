package com.valbelio.itvplayer.core.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEvent] every time the current [androidx.lifecycle.LifecycleOwner] emits [event].
 * The observer is removed when the effect leaves the composition.
 */
@Composable
fun OnLifecycleEvent(event: Lifecycle.Event, onEvent: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        // Captures the first onEvent; later lambdas apply only when the owner changes.
        val observer = LifecycleEventObserver { _, e ->
            if (e == event) {
                onEvent()
            }
        }

        // Registration replays events up to the current state, so a matching ON_START or ON_RESUME
        // may fire at once.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
