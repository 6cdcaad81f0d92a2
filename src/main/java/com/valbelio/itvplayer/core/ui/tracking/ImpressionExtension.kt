/*
 * Tracks impressions of composables. Each element tagged with an impression modifier sends its
 * bounds and the host view's visible rect to an ImpressionState on every layout, and listens on
 * the state's impressFlow for its own key. The state comes from the argument, from
 * LocalImpressionState inside ProvideImpressionState, or else from one remembered for that
 * element.
 */
package com.valbelio.itvplayer.core.ui.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.flow.filter

/** The state that [impression] uses when none is passed; null outside [ProvideImpressionState]. */
val LocalImpressionState = compositionLocalOf<ImpressionState?> { null }

/**
 * Keyed on the lifecycle, so a new lifecycle owner gets a fresh state with an empty set of sent
 * keys.
 */
@Composable
fun rememberDefaultImpressionState(): DefaultImpressionState {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    return remember(lifecycle) { DefaultImpressionState(lifecycle) }
}

@Composable
fun rememberImpressionState(): ImpressionState = rememberDefaultImpressionState()

@Composable
fun ProvideImpressionState(state: ImpressionState, content: @Composable () -> Unit) {
    // Every impression modifier in content that is given no state shares this one, so a key sent
    // once is not sent again by another element with the same key.
    CompositionLocalProvider(LocalImpressionState provides state, content = content)
}

/**
 * Calls [action] with [key] when this element has been seen, as [state] decides.
 */
fun Modifier.impression(key: Any, state: ImpressionState, action: (key: Any) -> Unit): Modifier = composed {
    val view = LocalView.current
    // The running collector always calls the latest action without the effect restarting on each
    // recomposition.
    val currentAction by rememberUpdatedState(action)
    LaunchedEffect(key, state) {
        // The flow is shared by all elements on the state, so each collector keeps only its own
        // key.
        state.impressFlow.filter { it == key }.collect { currentAction(it) }
    }
    DisposableEffect(key, state) {
        // Cancels this key's pending timer, so an element that leaves before the delay ends is not
        // counted.
        onDispose { state.onDispose(key) }
    }
    onGloballyPositioned { coordinates ->
        val viewRect = android.graphics.Rect()
        // Fills viewRect with the part of the hosting Android view that is visible on screen.
        view.getGlobalVisibleRect(viewRect)
        // Runs on every layout change, so scrolling re-checks visibility each time.
        state.onLayoutCoordinatesChange(key, coordinates.size, coordinates.boundsInWindow(), viewRect.toComposeRect())
    }
}

/** As above, with the provided state or one remembered here. */
fun Modifier.impression(key: Any, action: (key: Any) -> Unit): Modifier = composed {
    // With no provider, the fallback is remembered per element, so each element gets its own
    // state.
    val state = LocalImpressionState.current ?: rememberImpressionState()
    impression(key, state, action)
}
