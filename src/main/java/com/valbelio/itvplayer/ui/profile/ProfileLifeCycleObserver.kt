/*
 * Runs callbacks on a lifecycle owner's events for as long as the composable stays in composition.
 */
package com.valbelio.itvplayer.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs the given callbacks on the owner's lifecycle events while this is in composition;
 * [onDispose] runs when it leaves composition or the owner changes.
 */
@Composable
fun ProfileLifeCycleObserver(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onResume: () -> Unit = {},
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDispose: () -> Unit = {},
) {
    // Holds the latest lambdas in a fixed order: create, start, resume, pause, stop, dispose. The
    // observer therefore always calls the current ones without being registered again when they
    // change.
    val callbacks = rememberUpdatedState(listOf(onCreate, onStart, onResume, onPause, onStop, onDispose))
    // Keyed on the owner only, so a new owner removes the old observer and adds a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            val (create, start, resume, pause, stop) = callbacks.value
            when (event) {
                Lifecycle.Event.ON_CREATE -> create()
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_RESUME -> resume()
                Lifecycle.Event.ON_PAUSE -> pause()
                Lifecycle.Event.ON_STOP -> stop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Index 5 is onDispose, the sixth entry; the destructuring above takes only the first
            // five.
            callbacks.value[5]()
        }
    }
}
