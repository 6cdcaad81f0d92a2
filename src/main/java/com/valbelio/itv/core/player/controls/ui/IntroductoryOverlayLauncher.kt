package com.valbelio.itv.core.player.controls.ui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.IntroductoryOverlay

// Shows the Cast IntroductoryOverlay anchored to the MediaRouteButton. When the overlay
// cannot be shown, it is marked as dismissed and the dismiss callback is invoked instead.

internal suspend fun IntroductoryOverlayLauncher(
    showOverlay: Boolean,
    activity: Activity?,
    title: String,
    dismissedState: MutableState<Boolean>,
    routeButtonState: MutableState<MediaRouteButton?>,
    onDismissed: State<() -> Unit>,
) {
    // The overlay has already been dismissed.
    if (dismissedState.value) return

    // Read once before the suspend below, so the null check and the overlay builder use the same
    // button even if the state changes meanwhile.
    val routeButton = routeButtonState.value

    // The overlay is not wanted: mark it as dismissed and notify.
    if (!showOverlay) {
        // Set before the callback so that a re-entrant call returns at the top instead of
        // notifying again.
        dismissedState.value = true
        onDismissed.value.invoke()
        return
    }

    // Without an Activity the overlay cannot be shown.
    if (activity == null) {
        dismissedState.value = true
        onDismissed.value.invoke()
        return
    }

    // The MediaRouteButton is not available yet, so there is nothing to anchor to.
    if (routeButton == null) return

    // Only reached with a button present. A null button returns above without marking dismissal,
    // so a later call can still try.
    val surfaceReady = awaitSize(
        routeButton,
        1_500, // Wait up to 1.5 seconds for the button to be laid out.
    )

    // The anchor view never got a size, so the overlay cannot be anchored.
    if (!surfaceReady) {
        dismissedState.value = true
        onDismissed.value.invoke()
        return
    }

    // The listener gets the same state and callback that the early exits use.
    IntroductoryOverlay.Builder(activity, routeButton)
        .setTitleText(title)
        .setOnOverlayDismissedListener {
            dismissedState.value = true
            onDismissed.value.invoke()
        }
        .build()
        .show()
}
